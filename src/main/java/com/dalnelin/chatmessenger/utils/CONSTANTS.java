/*
 * Central constants for the messenger: XMPP and SIP hosts and ports, web-service endpoint URLs,
 * media folder names, numeric user and presence flags, key strings and backup frequency codes.
 * Each endpoint URL is built by joining a base URL with a path, so changing a base URL moves every
 * endpoint under it. Every value is a compile-time constant except LOCAL_SERVER, which is read
 * from a system property when the class is initialized.
 */
package com.dalnelin.chatmessenger.utils;

public class CONSTANTS {

    public static final String LIVE_SERVER_SIP_URL = "rtsip.chatservice.example";
    /**
     * Ports are kept as strings, so callers that need a number must parse them.
     */
    public static final String LIVE_SERVER_SIP_PORT = "6000";
    public static final String NEEO_SERVER_IP = "messenger.chatservice.example";
    /**
     * 5222 is the standard XMPP client port.
     */
    public static final String PORT = "5222";
    public static final String NEEO_DOMAIN = "messenger.chatservice.example";
    /**
     * Subdomain of NEEO_DOMAIN, kept as its own host name.
     */
    public static final String SERVICE = "conference.messenger.chatservice.example";
    /**
     * "host:port" of a stand-in backend (the system property neeo.server), or null: when set, http(s)
     * requests go through it as a proxy (NeeoBaseApp) and XMPP to its host (NeeoConfiguration).
     */
    public static final String LOCAL_SERVER = System.getProperty("neeo.server");

    public static final String BASE_DIR = "Neeo";
    /**
     * Registration and contact sync use https; the utility, avatar and file hosts use plain http.
     */
    public static final String BASE_URL_REGISTRATION = "https://svc-act.chatservice.example";
    public static final String BASE_URL_UTILITIES = "http://svc-utility.chatservice.example";
    public static final String BASE_URL_GETAVATAR = "http://files.chatservice.example";
    public static final String BASE_URL_AVATAR_FILES = "http://svc-files.chatservice.example";
    public static final String BASE_URL_CONTACTSYNC = "https://svc-sync.chatservice.example";


    /**
     * These are compile-time concatenations, e.g. BASE_URL_REGISTRATION +
     * "/Service/NeeoActivationService.svc/VerifyUser".
     */
    public static final String VERIFY_USER_URL = BASE_URL_REGISTRATION + "/Service/NeeoActivationService.svc/VerifyUser";
    public static final String SEND_ACTIVITATION_CODE_URL = BASE_URL_REGISTRATION + "/Service/NeeoActivationService.svc/SendActCode";
    public static final String REGISTER_USER_URL = BASE_URL_REGISTRATION + "/Service/NeeoActivationService.svc/RegisterAppUser";
    public static final String UPDATE_DEVICETOKEN_URL = BASE_URL_REGISTRATION + "/Service/NeeoActivationService.svc/DeviceToken";
    public static final String CHECK_COMPATIBILITY_URL = BASE_URL_REGISTRATION + "/Service/NeeoActivationService.svc/CheckAppCompatibility";
    public static final String SYNC_CONTACTS_URL = BASE_URL_CONTACTSYNC + "/Service/NeeoSyncingService.svc/SyncUpContacts";
    /**
     * Ends in "?" so callers append the query string directly; the doubled slash is part of the
     * literal URL.
     */
    public static final String GET_AVATAR_URL = BASE_URL_GETAVATAR + "//GetAvatar.ashx?";
    public static final String UPDATE_PROFILE_URL = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/UpdateProfileInformation";
    public static final String CHECK_SUPPORT = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/CheckSupport";
    /**
     * The run of three slashes after the host is sent exactly as written.
     */
    public static final String UPLAD_CHAT_IMAGE = BASE_URL_AVATAR_FILES + "///Service/NeeoFileSharingService.svc/UploadFile";
    public static final String INVITE_FRIEND = BASE_URL_UTILITIES + "/api/promotion/invitation";
    /**
     * Absolute URL, not built from any base constant, so changing a base URL leaves it unchanged.
     */
    public static final String MCR_URL = "http://svc-mcr.chatservice.example/Service/McrService.svc/mcrDetails";
    public static final String DELETE_USER_AVATAR_URL = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/DeleteAvatar";
    public static final String DELETE_GROUP_AVATAR_URL = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/Group/DeleteIcon";
    /**
     * Ends in "?" like GET_AVATAR_URL, ready for a query string.
     */
    public static final String GET_GROUP_AVATAR_URL = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/Group/GetIcon?";
    public static final String UPDATE_GROUP_ICON_URL = BASE_URL_AVATAR_FILES + "/Service/NeeoFileSharingService.svc/Group/UploadIcon";
    public static final String LAST_SEEN_TIME_URL = BASE_URL_UTILITIES + "/api/user/lastseen";
    public static final String CHECK_COMPATABILITY = BASE_URL_UTILITIES + "/api/capability/getcapability";


    /**
     * Ends in "/" so a path segment can be appended directly.
     */
    public static final String FETCH_GROUP = "http://svc-setting.chatservice.example/api/group/";
    /**
     * Relative paths under BASE_DIR, e.g. "Neeo/Neeo Images"; the names contain spaces.
     */
    public static final String PROFILE_PICS_DIR = BASE_DIR + "/Neeo Profile Pictures";
    public static final String IMAGES_DIR = BASE_DIR + "/Neeo Images";
    public static final String AUDIO_DIR = BASE_DIR + "/Neeo Audio";

    /**
     * Both pairs reuse 0 and 1, so a bare int does not say whether it is a user-type flag or a
     * presence flag.
     */
    public static final int NON_NEEO_USER = 0;
    public static final int NEEO_USER = 1;
    public static final int USER_OFFLINE = 0;
    public static final int USER_ONLINE = 1;

    /**
     * Complete URL that already carries its query parameter.
     */
    public static final String UPLOAD_FILE = "http://svc-files.chatservice.example/api/v1/media/upload?type=multipart";

    /**
     * Five distinct fixed strings, one per message kind by name; each must stay different from the
     * others.
     */
    public static final String msg_text = "~$%#32@92%^45~";
    public static final String msg_image = "~$%#35$92%^50~";
    public static final String msg_audio_rec = "~$%#35$92%^55~";
    public static final String msg_audio_file = "~$%#35$92%^60~";
    public static final String msg_video_file = "~$%#35$92%^65~";

    /**
     * Calling code without a plus sign or leading zeros.
     */
    public static final String CHINA_COUNTRYCODE = "86";

    public static final String LIVE_LOCATION_END_POINT = "LiveLocation";

    public static final String CALL_STARTING_TIME = "call_starting_time";

    public static final String RATE_US_DIALOG_STATE = "rate_us_dialog_state";
    public static final String RATE_DIALOG_START_DATE = "rate_dialog_start_date";

    /**
     * Only the string values are stored and compared, so renaming a constant is harmless but
     * changing one of its strings is not.
     */
    public static final String ALLOW_BACKUP = "allow_backup";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String DRIVE_EMAIL = "drive_email";
    public static final String TYPE = "type";
    public static final String DRIVE_FILE_KEY = "drive_file_key";
    public static final String UPLOAD_BACK_UP_TIME = "upload_back_up_time";
    public static final String UPLOAD_BACK_UP_SIZE = "upload_back_up_size";
    public static final String PATCH_FILE_UPLOADED = "patch_file_uploaded";
    public static final String DOWNLOAD_MEDIA = "download_media";
    public static final String FIRST_TIME_WORKER_MANAGER = "first_time_worker_manager";
    public static final String BACK_UP_OVER = "back_up_over";
    public static final String BACK_UP_FREQUENCY = "back_up_frequency";
    /**
     * The frequency codes run from 1 to 4, so 0 is not one of them.
     */
    public static final int NEVER = 1;
    public static final int DAILY = 2;
    public static final int WEEKLY = 3;
    public static final int MONTHLY = 4;
    public static final int INITIAL_PHOTO_TIMESTAMP = 0;
}
