/*
 * Carries media message details (size, dimensions, server and local URLs, timestamp, type,
 * thumbnail, status and sender flag) as attributes of one XMPP packet extension element. toXML
 * writes all ten values as escaped attributes of a single empty element. The nested Provider reads
 * the same attribute names back into a new instance, so the two attribute lists must stay in step.
 * elementName maps an ELM_ index to a tag name and stores it in the static ELEMENT_NAME that
 * getElementName returns, so that value is shared by every instance and reflects the last call.
 */
package com.dalnelin.chatmessenger.packetextensions;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public class ImageExtension implements PacketExtension {
	
	
	public static final String NAMESPACE = "my:custom:data";
	/**
	 * Static and mutable: elementName overwrites it for all instances at once, and getElementName
	 * reports whatever was last stored.
	 */
	public static String ELEMENT_NAME = "";

	/**
	 * Indexes accepted by elementName, each paired with the ELEMENT_ tag name of the same position
	 * below.
	 */
	public static final int ELM_FILE_SIZE	 		= 0x00;
	public static final int ELM_FILE_HEIGHT 		= 0x01;
	public static final int ELM_FILE_WIDHT 			= 0x02;
	public static final int ELM_SERVER_URL 			= 0x03;
	public static final int ELM_LOCAL_URL 			= 0x04;
	public static final int ELM_MSG_TIMETSAMP 		= 0x05;
	public static final int ELM_MSG_TYPE 			= 0x06;
	public static final int ELM_THUMBNAIL 			= 0x07;
	public static final int ELM_STATUS 				= 0x08;
	public static final int ELM_IS_FROM_ME 			= 0x09;
	
	/**
	 * Tag names returned by elementName; toXML uses only ELEMENT_FILE_SIZE, as the element's own
	 * tag.
	 */
	public static final String ELEMENT_FILE_SIZE		= "fileSize";
	public static final String ELEMENT_FILE_HEIGHT 		= "fileHeight";
	public static final String ELEMENT_FILE_WIDHT 		= "fileWidth";
	public static final String ELEMENT_SERVER_URL 		= "serverMediaUrl";
	public static final String ELEMENT_LOCAL_URL 		= "mediaUrl";
	public static final String ELEMENT_MSG_TIMETSAMP 	= "msgTimeStamp";
	public static final String ELEMENT_MSG_TYPE 		= "msgType";
	public static final String ELEMENT_THUMBNAIL 		= "thumbnail";
	public static final String ELEMENT_STATUS 			= "status";
	public static final String ELEMENT_IS_FROM_ME 		= "isFromMe";
	
	
	private String fileHeight;
	private String fileWidth;
	private String fileSize;
	private String serverMediaURL;
	private String mediaURL;
	private String msgTimeStamp;
	private String msgType;
	private String thumbnail;
	private String status;
	private String isFromMe;
	
	/**
	 * Provider passes its arguments in exactly this parameter order, so any reordering here needs
	 * the same change there.
	 */
	public ImageExtension(String fileSize, String fileWidth, String fileHeight, String ServerImageURL, 
				String LocalImageURL, String MsgTimeStamp, String Thumbnail, String MessageType, String isFromMe,String Status){
		this.fileSize 			= fileSize;
		this.fileWidth 			= fileWidth; 
		this.fileHeight 		= fileHeight;
		this.msgType 			= MessageType;
		this.msgTimeStamp 		= MsgTimeStamp;
		this.serverMediaURL 	= ServerImageURL;
		this.isFromMe			= isFromMe;
		this.mediaURL 			= LocalImageURL;
		this.thumbnail 			= Thumbnail;
		this.status 			= Status;
	}
	
	public String elementName(int ELM_INDEX) {
		
		// An index outside 0 to 9 matches no case and leaves ELEMENT_NAME unchanged; for example,
		// elementName(3) then elementName(12) both return serverMediaUrl.
		switch (ELM_INDEX) {
		case ELM_FILE_SIZE:
				ELEMENT_NAME = ELEMENT_FILE_SIZE;
			break;
			
		case ELM_FILE_HEIGHT:
				ELEMENT_NAME = ELEMENT_FILE_HEIGHT;
			break;
			
		case ELM_FILE_WIDHT:
				ELEMENT_NAME = ELEMENT_FILE_WIDHT;
			break;
			
		case ELM_SERVER_URL:
				ELEMENT_NAME = ELEMENT_SERVER_URL;
			break;
			
		case ELM_LOCAL_URL:
				ELEMENT_NAME = ELEMENT_LOCAL_URL;
			break;

		case ELM_MSG_TIMETSAMP:
				ELEMENT_NAME = ELEMENT_MSG_TIMETSAMP;
			break;
			
		case ELM_MSG_TYPE:
			ELEMENT_NAME = ELEMENT_MSG_TYPE;
			break;
		
		case ELM_THUMBNAIL:
			ELEMENT_NAME = ELEMENT_THUMBNAIL;
			break;
			
		case ELM_STATUS:
			ELEMENT_NAME = ELEMENT_STATUS;
			break;	

		case ELM_IS_FROM_ME:
				ELEMENT_NAME = ELEMENT_IS_FROM_ME;
			break;

		}
		return ELEMENT_NAME;
	}
	@Override
	public String getElementName() {
		// This returns whatever elementName last stored, which may not be the fileSize tag that
		// toXML emits.
		return ELEMENT_NAME;
	}


	@Override
	public String getNamespace() {
		return NAMESPACE;
	}

	@Override
	public String toXML() {
		StringBuilder buf = new StringBuilder();
		// The tag is always fileSize whatever ELEMENT_NAME holds; a fileSize of 2048 starts the
		// output as fileSize with file_size set to 2048.
		buf.append("<").append(ELEMENT_FILE_SIZE).append(" xmlns=\"").append(NAMESPACE).append("\" file_size=\"").append(StringUtils.escapeForXML(fileSize)).append("\"");
		
		buf.append(" file_height=\"").append(StringUtils.escapeForXML(fileHeight)).append("\"");

		buf.append(" file_width=\"").append(StringUtils.escapeForXML(fileWidth)).append("\"");
		
		buf.append(" msg_type=\"").append(StringUtils.escapeForXML(msgType)).append("\"");
		
		buf.append(" msg_timestamp=\"").append(StringUtils.escapeForXML(msgTimeStamp)).append("\"");
		
		buf.append(" is_fromMe=\"").append(StringUtils.escapeForXML(isFromMe)).append("\"");
		
		buf.append(" _status=\"").append(StringUtils.escapeForXML(status)).append("\"");
		
		buf.append(" media_url=\"").append(StringUtils.escapeForXML(mediaURL)).append("\"");

		buf.append(" server_url=\"").append(StringUtils.escapeForXML(serverMediaURL)).append("\"");
		
		// Closing with /> leaves the element with no content, which is why the parser takes every
		// value from attributes.
		buf.append(" _thumbnail=\"").append(StringUtils.escapeForXML(thumbnail)).append("\"/>");
		
		return buf.toString();
	}

	public static class Provider implements PacketExtensionProvider {

		@Override
		public PacketExtension parseExtension(XmlPullParser parser) throws Exception {
			// Attributes are read with an empty namespace, matching the unprefixed names toXML
			// writes; any absent attribute yields null.
			String fileSize  = parser.getAttributeValue("", "file_size");
			String fileWidth  = parser.getAttributeValue("", "file_width");
			String fileHeight = parser.getAttributeValue("", "file_height");
			String serverMediaURL = parser.getAttributeValue("", "server_url");
			String mediaURL  = parser.getAttributeValue("", "media_url");
			String msgTimeStamp  = parser.getAttributeValue("", "msg_timestamp");
			String thumbnail  = parser.getAttributeValue("", "_thumbnail");
			String msgType  = parser.getAttributeValue("", "msg_type");
			String isFromMe  = parser.getAttributeValue("", "is_fromMe");
			String status  = parser.getAttributeValue("", "_status");
			
			// Moves off the start tag; for the self-closing element this lands on its end tag, so
			// the caller sees the element consumed.
			parser.next();			
			return new ImageExtension(fileSize, fileWidth, fileHeight,serverMediaURL,mediaURL,msgTimeStamp,thumbnail,msgType,isFromMe,status);
		}
	}

	public String getFileSize(){return fileSize; }
	public String getMsgType() {return msgType;	}
	public String getMsgTimeStamp() {return msgTimeStamp;	}
	public String getIsFromMe() {return isFromMe;}
	public String getStatus() {	return status; }
	
	public String getMediaURL() {return mediaURL;	}
	public String getServerMediaURL() {return serverMediaURL;}
	public String getFileHeight() {	return fileHeight;	}
	public String getFileWidth() {	return fileWidth; }
	public String getThumbnail() {return thumbnail; }
}
