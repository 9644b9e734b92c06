/*
 * Shows and edits one group chat room's details (title, creator, creation date, participants and
 * icon), read from the local room records for the room JID passed in the launching intent.
 * onCreate checks admin status, fills the views through showGroupDeatils and starts the icon
 * download. Title, member, leave and icon actions go through the XMPP service adapter, which is
 * bound while the window has focus. A new icon goes from camera or gallery to a crop activity,
 * then onActivityResult, then cachephoto, which uploads it before AsyncHttpPost re-downloads it
 * and notifies the service.
 */
package com.dalnelin.chatmessenger.ui;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.CropOption;
import com.dalnelin.chatmessenger.service.IXMPPChatService;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.service.XMPPService;
import com.dalnelin.chatmessenger.utils.GraphicsUtil;
import com.dalnelin.chatmessenger.utils.ImageUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

/**
 * Implements DataListener so that it can be handed to the icon-removal post task; onDataArrived
 * and onErrorOccured are the callbacks that task reports into.
 */
@SuppressLint({ "InflateParams", "NewApi" })
public class GroupDetailsActivity extends Activity implements View.OnClickListener,
		DataListener {
	// Request codes for startActivityForResult: CAPTURE_FROM_CAMERA tags the camera capture,
	// PICK_FROM_CAMERA tags the gallery ACTION_PICK request, PIC_CROP tags either crop activity
	// and ADD_TO_CONTACT tags the contacts insert screen.
	public static int CAPTURE_FROM_CAMERA = 0, PICK_FROM_CAMERA = 1,
			PIC_CROP = 2, ADD_TO_CONTACT = 999;
	// contactJID is the local user's JID, built from the stored phone number. pre_RoomJid is the
	// room JID from the intent extra; its part before "@" is sent to the server as the group id.
	private String contactJID, pre_RoomJid;
	SharedPreferences preferences;
	// Recomputed in onCreate and showGroupDeatils and cleared after a successful leave; it decides
	// whether the add-participant menu item shows and which options a participant tap offers.
	boolean isAdmin = false;
	// Set when a participant row is tapped and read later by addContactToPhoneBook and by the
	// ADD_TO_CONTACT result, so it must survive between the tap and the returned result.
	String addToContactUserNumber = null;
	// Filled from the room record by showGroupDeatils; participants is a comma-separated JID list
	// whose commas and "@" signs are counted for the member limit and the last-member check.
	private String participants, roomTitle, creationDate, roomAdmin, roomCreator,
			groupIconLink, lastMsgTimeStamp;
	// Both hold the same icon URL; url is what gets downloaded, while uploadingUrl is used in
	// cachephoto only, where its hashCode names the cached icon file.
	String uploadingUrl, url;
	private String roomJID;
	// Replaced in onCreate by the width of the offline contact drawable and then sent as the dim
	// parameter for group icons and participant avatars.
	int targetWidth = 116;

	ListView participantsListView;
	TextView exit_group, clear_convo, group_title, adminName, createdDate,
			no_longer_member,viewMediaText;
	Bitmap imagetosendtoserver;
	RelativeLayout groupIconLayout;
	ParticipantAdapter adapter;
	ImageView group_pic_static, addPicCircle, editPicCircle, edit_group_name;

	ImageView group_pic;
	// Holds the camera output file, then the picked gallery image, and on the newer crop path the
	// crop output file; onActivityResult and doCrop's cancel handler delete the file it points at.
	Uri mImageCaptureUri;
	ImageUtils imguils;
	ImageDownloader imageDownloader;
	// True for SDK levels above KITKAT; it selects the explicit-output crop flow in
	// onActivityResult and changes which crop apps doCrop offers.
	boolean isAPICurrentVersionLollipop;
	private ImageLoadingUtils utils;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initializingViews looks its views up.
		setContentView(R.layout.group_details_layout_media);

		preferences = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		preferences.getString(Constants.phonenumber, "");
		// Decided once here; every crop branch reads this flag instead of checking the SDK again.
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT){
			isAPICurrentVersionLollipop=true;
		}else {
			isAPICurrentVersionLollipop=false;
		}
		initializingViews();
		// The offline contact drawable's width becomes the icon size requested from the server, so
		// downloaded icons match the placeholder size.
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.neeo_contact_offline);
		targetWidth = b.getWidth();
		ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayHomeAsUpEnabled(true);
		mActionBar.setIcon(R.drawable.actionbar_neeo_icon);
		mActionBar.setTitle(R.string.group_info);
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO
				| ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.show();

		// The extras must be present and carry roomJID; the JID is split on "@" for URLs below,
		// and a value without "@" gives the whole string as the group id.
		pre_RoomJid = getIntent().getExtras().getString("roomJID");
		lastMsgTimeStamp = getIntent().getExtras().getString("lastMsgTimeStamp");
		Log.d("RoomJID", pre_RoomJid);
		preferences = getSharedPreferences(Constants.prefs_name,
				Context.MODE_PRIVATE);
		// The local JID is the stored phone number plus the fixed chat domain, the same form used
		// in the room's admin and participant records.
		contactJID = preferences.getString(Constants.phonenumber, "")
				+ "@"
				+ "chat.messenger.example";
		pre_RoomJid.split("@");
		isAdmin = RoomDetails.amIAdmin(getContentResolver(), pre_RoomJid,
				contactJID);
		if (isAdmin) {
			isAdmin = true;
		} else {
			isAdmin = false;
		}
		// Built from the user number, the group id and targetWidth, so it has to come after
		// targetWidth is read from the drawable.
		uploadingUrl = "http://filesvc.example/Service/FileSharingService.svc/Group/GetIcon?uid="
				+ preferences.getString(Constants.phonenumber, "")
				+ "&gid="
				+ pre_RoomJid.split("@")[0]
				+ "&dim="
				+ targetWidth;
		Log.d("RoomJID", uploadingUrl);

		// Fills the views and the participants, roomAdmin and roomTitle fields that the click
		// handlers set up next depend on.
		showGroupDeatils();
		exit_group.setOnClickListener(this);
		clear_convo.setOnClickListener(this);
		edit_group_name.setOnClickListener(this);
		viewMediaText.setOnClickListener(this);
		// Only builds the service intent and connection; binding happens in onWindowFocusChanged,
		// so mServiceAdapter stays null until the first focus and connection.
		registerXMPPService();
		groupIconLayout.setOnClickListener(this);
		url = "http://filesvc.example/Service/FileSharingService.svc/Group/GetIcon?uid="
				+ preferences.getString(Constants.phonenumber, "")
				+ "&gid="
				+ pre_RoomJid.split("@")[0] + "&dim=" + targetWidth;
		try {
			// On success the "add" badge is swapped for the "edit" badge; on failure the static
			// placeholder and "add" badge return, which also decides whether the icon menu later
			// offers removal.
			imageDownloader.download(url, group_pic,
					new ImageDownloader.OnImageLoadingListner() {
						@Override
						public void onSuccess() {
							addPicCircle.setVisibility(View.GONE);
							editPicCircle.setVisibility(View.VISIBLE);
						}

						@Override
						public void onFailure() {
							group_pic_static.setVisibility(View.VISIBLE);
							addPicCircle.setVisibility(View.VISIBLE);
							editPicCircle.setVisibility(View.GONE);
						}
					});
			// The placeholder is hidden once download returns; onFailure is what makes it visible
			// again.
			group_pic_static.setVisibility(View.GONE);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

	// Binds every view field and creates imageDownloader; it must run after setContentView and
	// before anything in onCreate touches these fields.
	private void initializingViews() {
		group_title = (TextView) findViewById(R.id.group_title);
		createdDate = (TextView) findViewById(R.id.createdDate);
		adminName = (TextView) findViewById(R.id.adminName);
		clear_convo = (TextView) findViewById(R.id.clear_convo);
		exit_group = (TextView) findViewById(R.id.exit_group);
		no_longer_member = (TextView) findViewById(R.id.no_longer_member);
		group_pic = (ImageView) findViewById(R.id.group_pic);
		group_pic_static = (ImageView) findViewById(R.id.group_pic_static);
		editPicCircle = (ImageView) findViewById(R.id.edit_pic);
		addPicCircle = (ImageView) findViewById(R.id.add_pic);
		groupIconLayout = (RelativeLayout) findViewById(R.id.groupIconLayout);
		edit_group_name = (ImageView) findViewById(R.id.edit_group_name);
		participantsListView = (ListView) findViewById(R.id.participantsListView);
		viewMediaText=(TextView) findViewById(R.id.view_all_media_text);
		imageDownloader = new ImageDownloader(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (RoomDetails.roomLeft(getContentResolver(), pre_RoomJid) == 1) {
			exit_group.setText(getResources().getString(
					R.string.group_info_delete_group));
			no_longer_member.setVisibility(View.VISIBLE);
		} else {
			exit_group.setText(getResources().getString(
					R.string.group_info_exit_group));
			no_longer_member.setVisibility(View.GONE);
		}
	}

	// Connecting wraps the binder in an XMPPChatServiceAdapter for contactJID and clears that
	// JID's notifications; disconnecting does nothing, so the last adapter stays in the field.
	private void registerXMPPService() {
		mServiceIntent = new Intent(this, XMPPService.class);
		Uri chatURI = Uri.parse(contactJID);
		mServiceIntent.setData(chatURI);
		mServiceIntent.setAction("com.dalnelin.chatmessenger.ui.XMPPSERVICE");
		mServiceConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className,
					IBinder service) {
				mServiceAdapter = new XMPPChatServiceAdapter(
						IXMPPChatService.Stub.asInterface(service), contactJID);
				mServiceAdapter
						.clearNotifications(contactJID);
			}

			public void onServiceDisconnected(ComponentName className) {
			}
		};
	}

	private XMPPChatServiceAdapter mServiceAdapter;
	private Intent mServiceIntent;
	private ServiceConnection mServiceConnection;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			bindXMPPService();
		} else {
			unbindXMPPService();
		}
	}

	private void bindXMPPService() {
		bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
	}

	private void unbindXMPPService() {
		// unbindService throws IllegalArgumentException for a connection that is not bound; it is
		// swallowed so an unbind before any bind, or a second one, is ignored.
		try {
			unbindService(mServiceConnection);
		} catch (IllegalArgumentException e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.add_participant_menu, menu);
		MenuItem settings = menu.findItem(R.id.add_participant);
		if (!isAdmin) {
			settings.setVisible(false);
		} else {
			settings.setVisible(true);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		// Up navigation closes the screen with the slide-right transition instead of opening a
		// parent activity.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		case R.id.add_participant:

			// Counts commas in the member list: eleven JIDs "a,b,...,k" have 10 commas and get the
			// group-full toast; any other count opens AddParticipants with the members, room JID
			// and admin.
			if (StringUtils.countMatches(participants, ",") == 10) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.group_limit_already_full), 0).show();
			} else {
				Intent intent = new Intent(this, AddParticipants.class);
				intent.putExtra("ALREADY_MEMBERS", participants);
				intent.putExtra("ROOM_JID", pre_RoomJid);
				intent.putExtra("ROOM_ADMIN", roomAdmin);
				startActivity(intent);
			}
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.groupIconLayout:
			// A room that has been left cannot change its icon; otherwise the dialog needs either
			// non-removable storage or mounted removable storage, since the camera path writes to
			// external storage.
			if (RoomDetails.roomLeft(getContentResolver(), pre_RoomJid) == 1) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.group_cannot_change_icon),
						Toast.LENGTH_SHORT).show();
			} else if (!Environment.isExternalStorageRemovable()
					|| Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment
							.getExternalStorageState())) {
				// Non-removable storage is used without checking its mount state
				List<String> list = new ArrayList<String>();
				group_pic_static.getVisibility();
				// The "remove" option is offered only when the static placeholder is hidden,
				// meaning an icon was shown; the dialog indexes are 0 camera, 1 gallery, 2 remove.
				if (group_pic_static.getVisibility() == View.GONE
						|| group_pic_static.getVisibility() == View.INVISIBLE) {
					list.add(getResources().getString(
							R.string.profile_pic_set_diaglot_take_photo));
					list.add(getResources().getString(
							R.string.profile_pic_set_diaglot_choose_existing));
					list.add(getResources().getString(
							R.string.group_photo_remove));
				} else {
					list.add(getResources().getString(
							R.string.profile_pic_set_diaglot_take_photo));
					list.add(getResources().getString(
							R.string.profile_pic_set_diaglot_choose_existing));
				}

				final CharSequence[] optionList = list
						.toArray(new CharSequence[list.size()]);
				AlertDialog.Builder ab = new AlertDialog.Builder(this);
				ab.setTitle(getResources().getString(R.string.group_photo));
				ab.setItems(optionList, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						if (item == 1) {
							Intent i = new Intent();
							i.setAction(Intent.ACTION_PICK);
							i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							// The first activity that resolves ACTION_PICK on the external images
							// store is targeted explicitly; with no match, get(0) throws
							// IndexOutOfBoundsException.
							List<ResolveInfo> resInfos = GroupDetailsActivity.this
									.getPackageManager().queryIntentActivities(
											i, 0);
							ResolveInfo resolveInfo = resInfos.get(0);
							String packageName = resolveInfo.activityInfo.packageName;
							Intent intent = new Intent(i);
							intent.setComponent(new ComponentName(
									resolveInfo.activityInfo.packageName,
									resolveInfo.activityInfo.name));
							intent.setPackage(packageName);
							startActivityForResult(intent, PICK_FROM_CAMERA);

						} else if (item == 0) {
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							// The capture is written to a timestamped tmp_avatar_ file in external
							// storage, and its URI is kept in the field so doCrop can crop it and
							// later code can delete it.
							mImageCaptureUri = Uri.fromFile(new File(
									Environment.getExternalStorageDirectory(),
									"tmp_avatar_"
											+ String.valueOf(System
													.currentTimeMillis())
											+ ".jpg"));
							intent.putExtra(MediaStore.EXTRA_OUTPUT,
									mImageCaptureUri);
							try {
								intent.putExtra("return-data", true);
								startActivityForResult(intent, CAPTURE_FROM_CAMERA);
							} catch (ActivityNotFoundException e) {
								e.printStackTrace();
							}
						} else if (item == 2) {
							// Removal posts the user number and group id as JSON to the
							// delete-icon endpoint; the activity is passed to the task as its
							// DataListener, and onDataArrived then resets the views and calls the
							// service.
							JSONObject postdata = new JSONObject();
							try {
								postdata.put("uID", preferences.getString(
										Constants.phonenumber, ""));
								postdata.put("gID", pre_RoomJid.split("@")[0]);
							} catch (Exception e) {
								e.printStackTrace();
							}

							new HttpPostAsyncTask(
									GroupDetailsActivity.this,
									GroupDetailsActivity.this,
									getResources().getString(R.string.wait),
									getResources()
											.getString(
													R.string.group_icon_removing),
									postdata)
									.execute("http://filesvc.example/Service/FileSharingService.svc/Group/DeleteIcon");
						}
					}
				});

				ab.show();

			} else {
				Toast.makeText(this, getResources().getString(R.string.un_mounted), Toast.LENGTH_SHORT).show();
			}

			break;
		case R.id.edit_group_name:
			// A left room cannot be renamed; otherwise the keyboard is forced open and a dialog
			// with the title field and a character counter is shown.
			if (RoomDetails.roomLeft(getContentResolver(), pre_RoomJid) == 1) {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.group_cannot_change_title),
						Toast.LENGTH_SHORT).show();
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				LayoutInflater inflater = getLayoutInflater();
				View dialorView = inflater.inflate(
						R.layout.room_title_edit_layout, null);
				builder.setView(dialorView);
				/**
				 * Getting the Id of the edittext and TextView and then setting
				 * the Textwatcher for the edittext
				 */
				final EditText editText = (EditText) dialorView
						.findViewById(R.id.newRoomTitle);
				final TextView textCount = (TextView) dialorView
						.findViewById(R.id.textCount);
				TextWatcher textEditorWatcher = new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// The counter shows 25 minus the current length: a 7-character title such
						// as "Friends" shows 18.
						int counter = (25 - s.length());
						textCount.setText(String.valueOf(counter));
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				};
				editText.addTextChangedListener(textEditorWatcher);
				// Setting the text fires onTextChanged, so the counter is correct when the dialog
				// opens, and the cursor is moved to the end for editing.
				editText.setText(group_title.getText().toString());
				editText.setSelection(editText.getText().length());
				builder.setPositiveButton(
						getResources().getString(R.string.positive_buton_text),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								String newTempTitle = editText.getText()
										.toString();
								// Only a non-empty title that differs from the current one
								// ignoring case starts EditGroupNameTask; changing "friends" to
								// "Friends" sends nothing.
								if (!NeeoUtils.isEmpty(newTempTitle)) {
									if (!newTempTitle.equalsIgnoreCase(group_title
											.getText().toString())) {
										EditGroupNameTask editGroupNameTask = new EditGroupNameTask();
										editGroupNameTask.execute(
												pre_RoomJid,
												editText.getText().toString());
									}
								} else {
									Toast.makeText(
											GroupDetailsActivity.this,
											R.string.group_title_cant_empty,
											Toast.LENGTH_SHORT).show();
								}

								// Both buttons hide the forced keyboard before dismissing, since
								// closing the dialog alone leaves it showing.
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										editText.getWindowToken(), 0);
								dialog.dismiss();
							}
						});
				builder.setNegativeButton(
						getResources().getString(R.string.cancel_button),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										editText.getWindowToken(), 0);
								dialog.dismiss();
							}
						});

				AlertDialog alert = builder.create();
				alert.setTitle(getResources().getString(
						R.string.group_enter_new_title));
				alert.show();
			}
			break;

		case R.id.clear_convo:
			AlertDialog.Builder clearBuilder = new AlertDialog.Builder(this);
			clearBuilder.setMessage(getResources().getString(
					R.string.group_clear_conv));
			clearBuilder.setPositiveButton(
					getResources().getString(R.string.group_clear),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							// Deletes the room's chat rows by exact JID, then writes an empty
							// message with from_me "50" to any rows still matching, then clears
							// the room's last message in recents.
							String CHATS_SELECTION = "jid = ?";
							getContentResolver().delete(
									NeeoChatProvider.CONTENT_URI,
									CHATS_SELECTION, new String[] { pre_RoomJid });
							Toast.makeText(
									GroupDetailsActivity.this,
									getResources().getString(
											R.string.conversation_deleted), 0)
									.show();
							ContentValues values = new ContentValues();
							values.put("message", "");
							values.put("from_me", "50");
							getContentResolver().update(
									NeeoChatProvider.CONTENT_URI, values,
									"jid = ?",
									new String[] { pre_RoomJid });
							ContentValues values1 = new ContentValues();
							values1.put("rlast_message",
									"");
							getContentResolver().update(
									NeeoContactsProvider.RECENT_CONTENT_URI,
									values1,
									"rcontact_jid = ?",
									new String[] { pre_RoomJid });
							dialog.dismiss();
						}
					});
			clearBuilder.setNegativeButton(
					getResources().getString(R.string.cancel_button),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			AlertDialog clearAlert = clearBuilder.create();
			clearAlert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			clearAlert.show();
			break;

		case R.id.exit_group:
			
			
			// The branch comes from the button label set by onResume and showGroupDeatils: the
			// delete label means the room was already left.
			if (exit_group
					.getText()
					.toString()
					.equalsIgnoreCase(
							getResources().getString(
									R.string.group_info_delete_group))) { // FOR DELETE
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.to_delete)
						+ "  " + "\"" + roomTitle + "\"" + "  "
						+ getResources().getString(R.string.group_info_group_text) + "?");
				builder.setPositiveButton(
						getResources().getString(R.string.to_delete),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// When the user is admin and the member list holds exactly one
								// "@", so one JID, the room is destroyed on the service before the
								// local rows go.
								if (RoomDetails.amIAdmin(
										getContentResolver(), pre_RoomJid,
										contactJID)
										&& StringUtils.countMatches(
												participants, "@") == 1) {
									mServiceAdapter
											.destroyGroup(pre_RoomJid);
								}
								// Removes the recents entry and chat history with LIKE on the room
								// JID, then returns to Home_Activity with CLEAR_TOP so this screen
								// is not left on the stack.
								String RECENTS_SELECTION = "rcontact_jid LIKE ?";
								getContentResolver().delete(
										NeeoContactsProvider.RECENT_CONTENT_URI,
										RECENTS_SELECTION, new String[] { pre_RoomJid });
								String CHATS_SELECTION = "jid LIKE ?";
								getContentResolver().delete(
										NeeoChatProvider.CONTENT_URI,
										CHATS_SELECTION, new String[] { pre_RoomJid });
								Toast.makeText(
										GroupDetailsActivity.this,
										getResources().getString(
												R.string.group_deleted), 0)
										.show();
								Intent i = new Intent(GroupDetailsActivity.this,
										Home_Activity.class);
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(i);
								dialog.dismiss();
							}
						});
				builder.setNegativeButton(
						getResources().getString(R.string.cancel_button),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});

				AlertDialog alert = builder.create();
				alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
				alert.show();
			} else { // FOR EXIT GROUP
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(
						R.string.policy_exit_buton_title_text)
						+ "  \"" + roomTitle + "\"  "
						+ getResources().getString(R.string.group_info_group_text) + "?");
				builder.setPositiveButton(
						getResources().getString(R.string.positive_buton_text),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								String roomJid = pre_RoomJid, userJid = contactJID, memberList = participants;
								// Same rule as deletion: an admin who is the last member destroys
								// the room, and the leave request is still sent afterwards.
								if (RoomDetails.amIAdmin(
										getContentResolver(), pre_RoomJid,
										contactJID)
										&& StringUtils.countMatches(
												participants, "@") == 1) {
									mServiceAdapter
											.destroyGroup(pre_RoomJid);
								}
								// leaveGroup returning "_left" counts as success: admin rights are
								// cleared, the label switches to delete, the menu is rebuilt and
								// the details reloaded; "0" shows the no-internet toast and any
								// other result the failure toast.
								String groupLeft = mServiceAdapter
										.leaveGroup(pre_RoomJid, participants,
												roomTitle, roomAdmin, false);
								if (groupLeft != null
										&& groupLeft.equalsIgnoreCase("_left")) {
									isAdmin = false;
									Toast.makeText(
											GroupDetailsActivity.this,
											getResources().getString(
													R.string.group_exit_success),
											Toast.LENGTH_SHORT).show();
									exit_group
											.setText(getResources()
													.getString(
															R.string.group_info_delete_group));
									no_longer_member
											.setVisibility(View.VISIBLE);
									adapter.notifyDataSetChanged();
									invalidateOptionsMenu();
									showGroupDeatils();
								} else {
									if (groupLeft != null && groupLeft.equalsIgnoreCase("0")) {
										Toast.makeText(
												GroupDetailsActivity.this,
												getResources()
														.getString(
																R.string.internet_disabled),
												Toast.LENGTH_SHORT).show();
									} else {
										Toast.makeText(
												GroupDetailsActivity.this,
												getResources()
														.getString(
																R.string.group_not_exit),
												Toast.LENGTH_SHORT).show();
									}
								}
								dialog.dismiss();
							}
						});
				builder.setNegativeButton(
						getResources().getString(R.string.cancel_button),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				AlertDialog alert = builder.create();
				alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
				alert.show();
			}
			break;
		case R.id.view_all_media_text:
			ArrayList<String> imgList1= new ArrayList<String>();
			// Image URIs are read for the chat screen's static contactJID and IS_MUC_CHAT values;
			// an empty list shows a toast, otherwise the gallery opens at index 0 with the list.
			imgList1=NeeoUtils.getImagesUriList(getContentResolver(),NeeoChatScreen.contactJID,NeeoChatScreen.IS_MUC_CHAT);
			int fileSelectedID=0;
			if(imgList1.size()<1)
			{Toast.makeText(GroupDetailsActivity.this, "No Media Found !", Toast.LENGTH_SHORT).show();}
			else{
				Intent intent = new Intent(GroupDetailsActivity.this, ConversationMediaGallery.class);
				intent.putExtra("type", 0);
				intent.putExtra("com.nostra13.example.universalimageloader.IMAGES", imgList1);
				intent.putExtra("id",fileSelectedID);
				startActivity(intent);
			}   
			break;
		}
	}

	// Reloads the exit label, admin flag and room fields from the stored room details, then
	// rebuilds the participant list; it is called again after leaving, member removal, icon change
	// and contact add.
	private void showGroupDeatils() {
		if (RoomDetails.roomLeft(getContentResolver(), pre_RoomJid) == 1) {
			exit_group.setText(getResources().getString(
					R.string.group_info_delete_group));
			no_longer_member.setVisibility(View.VISIBLE);
		} else {
			exit_group.setText(getResources().getString(
					R.string.group_info_exit_group));
			no_longer_member.setVisibility(View.GONE);
		}
		if (RoomDetails.amIAdmin(getContentResolver(), pre_RoomJid, contactJID)) {
			isAdmin = true;
		} else {
			isAdmin = false;
		}
		// The details list is read by position: 1 admin, 2 title, 3 participants, 4 icon link, 5
		// creation date, 7 creator.
		ArrayList<String> list = RoomDetails.getRoomDetails(
				getContentResolver(), pre_RoomJid);
		roomAdmin = list.get(1);
		roomTitle = list.get(2);
		participants = list.get(3);
		groupIconLink = list.get(4);
		creationDate = list.get(5);
		roomCreator = list.get(7);
		// The stored date is parsed with a zone suffix and reformatted in the device's 12- or
		// 24-hour style, so a time of 14:05 shows as "02:05 PM" in 12-hour mode; an empty or
		// unparsable value is shown as stored.
		SimpleDateFormat oldDate = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
		SimpleDateFormat newDate;
		if (DateFormat.is24HourFormat(this)) {
			newDate = new SimpleDateFormat("dd-MM-yyyy HH:mm ",
					Locale.getDefault());
		} else {
			newDate = new SimpleDateFormat("dd-MM-yyyy hh:mm a",
					Locale.getDefault());
		}

		if (!TextUtils.isEmpty(creationDate)) {
			try {
				creationDate = creationDate.trim();
				Date oldDestFormatted = oldDate.parse(creationDate);
				creationDate = newDate.format(oldDestFormatted);
			} catch (ParseException e) {
				e.printStackTrace();
				creationDate = list.get(5);
			}
		} else {
			creationDate = list.get(5);
		}
		// The creator is shown through getBareName, so it reads as "you", a contact name or
		// "+number".
		adminName.setText(new StringBuilder(getResources().getString(
				R.string.group_info_created_by))
				.append(" ").append(getBareName(roomCreator)).toString());
		group_title.setText(roomTitle);
		createdDate.setText(new StringBuilder(getResources().getString(
				R.string.group_info_created_date)).append(" ")
				.append(creationDate).toString());
		// Passes the freshly read fields, so the list reflects the database and not the previous
		// fields.
		addParticipants(participants, roomAdmin);
	}

	// A null participant string, or one that is exactly one space, gives an empty list; otherwise
	// whitespace is removed and the string split on commas, so "111@h, 222@h" yields two entries.
	private void addParticipants(String participants, String roomAdmin) {
		Participant participant_data[] = new Participant[0];

		if (participants != null
				&& (!participants.equals(" ") || participants.equals(","))) {
			participants = participants.replaceAll("\\s+", "");
			String[] splitPart = participants.split(",");
			participant_data = new Participant[splitPart.length];
			for (int i = 0; i < splitPart.length; i++) {
				String name = getBareName(splitPart[i]);

				// Entries whose display name is empty stay null in the array and are skipped by
				// getView; the admin flag is 1 when the bare name matches the admin's bare name.
				if (!TextUtils.isEmpty(name)) {
					if (name.equalsIgnoreCase(getBareName(roomAdmin))) {
						participant_data[i] = new Participant(
								R.drawable.neeo_contact_online, name, 1, 1,
								splitPart[i]);
					} else {
						participant_data[i] = new Participant(
								R.drawable.neeo_contact_online, name, 0, 1,
								splitPart[i]);
					}
				}
			}
		}

		adapter = new ParticipantAdapter(this, R.layout.participant_list_item,
				participant_data);
		participantsListView.setAdapter(adapter);
		participantsListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapter, View view,
							int position, long id) {

						// The tapped member's number (JID part before "@") is stored for the
						// contacts flow before any dialog opens.
						final Participant value = (Participant) adapter
								.getItemAtPosition(position);
						String participantName = getBareName(value.jid);
						
						String[] parts = value.jid.split("@");
						addToContactUserNumber = parts[0];
						String items[] = {
								getResources().getString(
										R.string.add_to_contact),
								getResources().getString(R.string.remove)
										+ " from "
										+ getResources().getString(
												R.string.group_info_group_text)
										+ "?" };
						// Admins get options for anyone except the admin JID: an unsaved member,
						// titled "+number", gets a choice of add-to-contacts or remove, while a
						// saved contact goes straight to the remove confirmation.
						if (isAdmin
								&& !GroupDetailsActivity.this.roomAdmin.equalsIgnoreCase(value.jid)) { // FOR ADMIN
							String newName="+"+parts[0];
							if(newName.equalsIgnoreCase(value.title))
							{
							AlertDialog.Builder alertDialog = new AlertDialog.Builder(
									GroupDetailsActivity.this);
							alertDialog.setTitle(null);
							alertDialog.setItems(items,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											if (which == 0) {
												addContactToPhoneBook();
											} else {
												removeGroupMember(value.title,
														value.jid);
											}
										}
									});
							alertDialog.show();

						}else{
							removeGroupMember(value.title,
									value.jid);
						}
						} else { // FOR NON ADMIN
							// Non-admins get nothing for their own row ("you") or for saved
							// contacts; an unsaved "+number" member gets only the add-to-contacts
							// option.
							String newName="+"+parts[0];
							if(!participantName.equalsIgnoreCase(getResources()
										.getString(R.string.you)))
							{
							if(newName.equalsIgnoreCase(value.title))
							{
								String item[] = {
										getResources().getString(
												R.string.add_to_contact)
										};
								
								AlertDialog.Builder alertDialog = new AlertDialog.Builder(
										GroupDetailsActivity.this);
								alertDialog.setTitle(null);
								alertDialog.setItems(item,
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												if (which == 0) {
													addContactToPhoneBook();
												} 
											}
										});
								alertDialog.show();
							
						}
						}}
						
					}
				});
	}

	// Opens the contacts insert screen prefilled with "+" and the stored number; above SDK level
	// 14 the extra asks the editor to return after saving, so onActivityResult receives the new
	// contact.
	void addContactToPhoneBook() {
		Intent intent = new Intent(Intent.ACTION_INSERT);
		intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
		intent.putExtra(ContactsContract.Intents.Insert.PHONE, "+"
				+ addToContactUserNumber);

		if (Integer.valueOf(android.os.Build.VERSION.SDK) > 14) {
			intent.putExtra("finishActivityOnSaveCompleted", true);
		}
		startActivityForResult(intent, ADD_TO_CONTACT);
	}

	// Confirms, then asks the service to remove the JID: "0" shows the no-internet toast, "7" is
	// treated as removed and reloads the details, and any other result shows the not-removed
	// toast.
	private void removeGroupMember(final String title, final String jid) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getResources().getString(R.string.remove) + " "
				+ title + " from "
				+ getResources().getString(R.string.group_info_group_text)
				+ "?");
		builder.setPositiveButton(
				getResources().getString(R.string.positive_buton_text),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String removed = mServiceAdapter.removeMember(
								pre_RoomJid, jid, false);
						if (removed != null && removed.equalsIgnoreCase("0")) {
							Toast.makeText(GroupDetailsActivity.this,
									R.string.internet_disabled,
									Toast.LENGTH_SHORT).show();
						} else {
							if (removed != null
									&& removed.equalsIgnoreCase("7")) {
								Toast.makeText(GroupDetailsActivity.this,
										R.string.group_member_removed,
										Toast.LENGTH_SHORT).show();
								showGroupDeatils();
							} else {
								Toast.makeText(GroupDetailsActivity.this,
										R.string.group_member_not_removed,
										Toast.LENGTH_SHORT).show();
							}
						}
						dialog.dismiss();
					}
				});
		builder.setNegativeButton(
				getResources().getString(R.string.cancel_button),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		AlertDialog alert = builder.create();
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.show();
	}

	// Turns a JID or bare number into a display name: the own number becomes the "you" string, and
	// a contact lookup that returns the number unchanged gets a "+" prefix, so "123@host" not in
	// contacts becomes "+123"; null or empty input returns null.
	private String getBareName(String from) {
		String displayNameFromJID = null;
		SharedPreferences preferences = getSharedPreferences(
				Constants.prefs_name, Context.MODE_PRIVATE);
		String phoneNumber = preferences.getString(Constants.phonenumber, "");
		if (from != null && !from.equalsIgnoreCase("")) {
			if (from.contains("@")) {
				String[] res = from.split("@");
				if (phoneNumber.equalsIgnoreCase(res[0])) {
					displayNameFromJID = getResources()
							.getString(R.string.you);
				} else {
					displayNameFromJID = NeeoUtils.getFromName(this, res[0]);
					if (displayNameFromJID.equalsIgnoreCase(res[0])) {
						displayNameFromJID = "+" + res[0];
					}
				}
			} else {
				if (phoneNumber.equalsIgnoreCase(from)) {
					displayNameFromJID = getResources()
							.getString(R.string.you);
				} else {
					displayNameFromJID = NeeoUtils.getFromName(this, from);
					if (displayNameFromJID.equalsIgnoreCase(from)) {
						displayNameFromJID = "+" + from;
					}
				}
			}
		}
		return displayNameFromJID;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The camera already wrote to mImageCaptureUri, so cropping starts from that file.
			if (requestCode == CAPTURE_FROM_CAMERA) {
				doCrop();
			} else if (requestCode == PICK_FROM_CAMERA) {
				if (data != null) {
					// The picked image's URI replaces the field, and the SDK flag picks the crop
					// flow.
					mImageCaptureUri = data.getData();
					if(isAPICurrentVersionLollipop){
						doCropForLollipop();
					}else{
						doCrop();	
					}
					
				}

			}

			else if (requestCode == PIC_CROP) {
				if (data != null) {
					// On the newer path the crop wrote to the file that doCropForLollipop put in
					// mImageCaptureUri; it is decoded, uploaded, shown as a circle and then
					// deleted, and any failure shows the not-updated toast.
					if(isAPICurrentVersionLollipop){		
						  try {						  
					      InputStream photoStream = this.getContentResolver().openInputStream(mImageCaptureUri);
					      Bitmap photo = BitmapFactory.decodeStream (photoStream);
					      photoStream.close();
					      cachephoto(photo);
					   	group_pic_static.setVisibility(View.GONE);
						group_pic.setImageBitmap(GraphicsUtil.getCircleBitmap(photo));
						addPicCircle.setVisibility(View.GONE);
						editPicCircle.setVisibility(View.VISIBLE);
						editPicCircle.bringToFront();File f = new File(mImageCaptureUri.getPath());
						if (f.exists())
							f.delete();
						  }catch(Exception e){
							  e.printStackTrace();
							  Toast.makeText(this, R.string.group_icon_not_updated, Toast.LENGTH_SHORT).show();
						  }
						
					 
					}else{
						// On the older path the cropped bitmap comes back in the "data" extra
						// because doCrop asked for return-data.
						Bundle extras = data.getExtras();
						if (extras != null) {
							Bitmap photo = extras.getParcelable("data");

							cachephoto(photo);

							group_pic_static.setVisibility(View.GONE);
							group_pic.setImageBitmap(GraphicsUtil
									.getCircleBitmap(photo));
							addPicCircle.setVisibility(View.GONE);
							editPicCircle.setVisibility(View.VISIBLE);
							editPicCircle.bringToFront();

						}

						File f = new File(mImageCaptureUri.getPath());
						if (f.exists())
							f.delete();}


				}

			} else if (requestCode == ADD_TO_CONTACT) {
				// The JID is rebuilt from the stored number; the returned contact URI is queried
				// for its display name ("" on an empty cursor), saved to the local contacts store,
				// and the list is reloaded so the member shows by name.
				String addToContactUserJid = addToContactUserNumber + "@"
						+ "chat.messenger.example";
				if (resultCode == RESULT_OK) {
					Uri contactData = data.getData();
					Cursor c = getContentResolver().query(contactData, null,
							null, null, null);
					String contactName = "";
					if (c.moveToFirst()) {
						contactName = c
								.getString(c
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					}
					c.close();
					NeeoUtils
							.insertNewlyAddedContactToDB(contactName,
									addToContactUserNumber,
									addToContactUserJid, this);
					showGroupDeatils();
				}
			}
		}
	}

	// Crops to a 200 by 200 square written to a new timestamped external file; mImageCaptureUri is
	// switched to that file so the PIC_CROP result reads the cropped output.
	private void doCropForLollipop() {
		String mImagePath = ImageUtils.getRealPathFromURI(this, mImageCaptureUri);
		File tempFileToCropHoldingArea = new File(Environment.getExternalStorageDirectory(),
				"tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
		Intent intentRequestForCropingALocalImageFromGalary= new Intent("com.android.camera.action.CROP");intentRequestForCropingALocalImageFromGalary.setData(mImageCaptureUri);
		intentRequestForCropingALocalImageFromGalary.putExtra("outputX", 200);
        intentRequestForCropingALocalImageFromGalary.putExtra("outputY", 200);
        intentRequestForCropingALocalImageFromGalary.putExtra("aspectX", 1);
        intentRequestForCropingALocalImageFromGalary.putExtra("aspectY", 1);
        intentRequestForCropingALocalImageFromGalary.putExtra("scale", true);
        intentRequestForCropingALocalImageFromGalary.putExtra("noFaceDetection", true);
        intentRequestForCropingALocalImageFromGalary.putExtra("output", Uri.fromFile(tempFileToCropHoldingArea));  
        
        mImageCaptureUri = Uri.fromFile(tempFileToCropHoldingArea);
        startActivityForResult(intentRequestForCropingALocalImageFromGalary, PIC_CROP);
	}

	private void doCrop() {
		final ArrayList<CropOption> cropOptions = new ArrayList<CropOption>();

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");

		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(
				intent, 0);

		int size = list.size();

		if (size == 0) {
			Toast.makeText(this, "Can not find image crop app",
					Toast.LENGTH_SHORT).show();

			return;
		} else {
			intent.setData(mImageCaptureUri);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", true);

			if (size == 1) {
				Intent i = new Intent(intent);
				ResolveInfo res = list.get(0);

				i.setComponent(new ComponentName(
						res.activityInfo.packageName, res.activityInfo.name));

				startActivityForResult(i, PIC_CROP);
			} else {
				for (ResolveInfo res : list) {
					final CropOption co = new CropOption();

					co.title = getPackageManager().getApplicationLabel(
							res.activityInfo.applicationInfo);
					co.icon = getPackageManager().getApplicationIcon(
							res.activityInfo.applicationInfo);
					co.appIntent = new Intent(intent);

					co.appIntent
							.setComponent(new ComponentName(
									res.activityInfo.packageName,
									res.activityInfo.name));
					
					// On the newer SDKs every crop app is listed; on older ones an app labelled
					// "Photos" is left out.
					if (isAPICurrentVersionLollipop) {
						cropOptions.add(co);
					}
					if (!isAPICurrentVersionLollipop&&(!co.title.equals("Photos"))) {
						cropOptions.add(co);
					} 

				}

				CropOptionAdapter adapter = new CropOptionAdapter(
						getApplicationContext(), cropOptions);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getResources().getString(
						R.string.choose_crop_app));
				builder.setAdapter(adapter,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int item) {
								startActivityForResult(
										cropOptions.get(item).appIntent,
										PIC_CROP);
							}
						});

				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {

						// Cancelling the chooser deletes the pending image file and clears the URI
						// so no later result uses it.
						if (mImageCaptureUri != null) {
							File fdelete = new File(mImageCaptureUri.getPath());
							if (fdelete.exists()) {
								fdelete.delete();

							}
							mImageCaptureUri = null;
						}
					}
				});

				AlertDialog alert = builder.create();

				alert.show();
			}
		}
	}

	// Returns a path under an images folder in external storage, creating the folder on first use,
	// with the current millisecond time as the jpg name.
	public String getFilename() {
		File file = new File(Environment.getExternalStorageDirectory()
				.getPath(), "Neeo/Images");
		if (!file.exists()) {
			file.mkdirs();
		}
		String uriSting = (file.getAbsolutePath() + "/"
				+ System.currentTimeMillis() + ".jpg");
		return uriSting;
	}

	// Needs network: the bitmap is written as PNG to the cache file named by the URL hash,
	// Base64-encoded as PNG, and posted with the user number and group id; a null photo sends an
	// empty data string, and no network shows a toast.
	private void cachephoto(Bitmap photo) {
		String uriHashName = String.valueOf(uploadingUrl.hashCode());
		File f = new File(getCacheDirectory(getBaseContext()),
				uriHashName);

		Bitmap bitmap = new HashMap<String, Bitmap>().get(f.getPath());
		if (bitmap == null) {
			String encoded = "";
			if(Constants.isNetworkAvailable(getApplicationContext()))
			{	
				JSONObject postdata = new JSONObject();

				if (photo != null) {
					writeFile(photo, f);
					NeeoLogger.LogDebug("DP Alert", "About to send it to sever ;) ");
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					photo.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
					byte[] byteArray = byteArrayOutputStream.toByteArray();
					encoded = Base64.encodeToString(byteArray,Base64.DEFAULT);

				}

				try {
					postdata.put("data", encoded);
					postdata.put("uID", preferences.getString(
							Constants.phonenumber, ""));
					postdata.put("gID", pre_RoomJid.split("@")[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}

				AsyncHttpPost asyncHttpPost = new AsyncHttpPost(postdata);
				try {
					asyncHttpPost
							.execute(
									"http://filesvc.example/Service/FileSharingService.svc/Group/UploadIcon");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}else{
				Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
			}
			}

	}

	// Posts the JSON it was built with to the URL given to execute, under a blocking progress
	// dialog, and on success refreshes the icon and tells the chat service.
	public class AsyncHttpPost extends AsyncTask<String, String, String> {

		private JSONObject mData = null;
		ProgressDialog ringProgressDialog;

		public AsyncHttpPost(JSONObject data) {
			mData = data;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = ProgressDialog
					.show(GroupDetailsActivity.this,
							getResources().getString(R.string.wait),
							getResources().getString(
									R.string.group_info_updating_icon), true);

			ringProgressDialog.setCancelable(true);
		}

		@Override
		protected String doInBackground(String... params) {
			// Returns the status code as a string for 2xx replies and null for other codes or any
			// exception; the connection manager is shut down in all cases.
			String str_response = null;
			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
				HttpPost httpPost = new HttpPost(params[0]);
				StringEntity se = new StringEntity(mData.toString());
				se.setContentType("application/json;charset=utf-8");
				se.setContentEncoding(new BasicHeader(HTTP.CONTENT_TYPE,
						"application/json;charset=utf-8"));
				httpPost.setEntity(se);

				HttpResponse httpResponse = httpClient.execute(httpPost);
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				if (statusCode >= 200 && statusCode < 300) {
					str_response = String.valueOf(statusCode);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				httpClient.getConnectionManager().shutdown();
			}
			return str_response;
		}

		@Override
		protected void onPostExecute(String result) {
			// On success the icon is downloaded again from url, then the service is told with
			// changeIcon: "0" shows no-internet, "11" is treated as updated and reloads the
			// details, and anything else shows not-updated.
			if (result != null) {
				ringProgressDialog.dismiss();
				try {
					new ImageDownloader(GroupDetailsActivity.this).download(url, group_pic,
							new ImageDownloader.OnImageLoadingListner() {
								@Override
								public void onSuccess() {
									Toast.makeText(GroupDetailsActivity.this,
											"Success", Toast.LENGTH_SHORT)
											.show();
									addPicCircle.setVisibility(View.GONE);
									editPicCircle.setVisibility(View.VISIBLE);
									editPicCircle.bringToFront();
								}

								@Override
								public void onFailure() {
									Toast.makeText(GroupDetailsActivity.this,
											"Failure", Toast.LENGTH_SHORT)
											.show();
									group_pic_static.setVisibility(View.VISIBLE);
									addPicCircle.setVisibility(View.VISIBLE);
									editPicCircle.setVisibility(View.GONE);
								}
							});
					group_pic_static.setVisibility(View.GONE);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				String iconChanged = mServiceAdapter.changeIcon(pre_RoomJid,
						"link", false);

				if (iconChanged != null && iconChanged.equalsIgnoreCase("0")) {
					Toast.makeText(GroupDetailsActivity.this,
							R.string.internet_disabled, Toast.LENGTH_SHORT)
							.show();
				} else {
					if (iconChanged != null
							&& iconChanged.equalsIgnoreCase("11")) {
						Toast.makeText(GroupDetailsActivity.this,
								R.string.group_icon_updated, Toast.LENGTH_SHORT)
								.show();
						addPicCircle.setVisibility(View.GONE);
						editPicCircle.setVisibility(View.VISIBLE);
						showGroupDeatils();
					} else {
						Toast.makeText(GroupDetailsActivity.this,
								R.string.group_icon_not_updated,
								Toast.LENGTH_SHORT).show();
					}
				}

			} else {
				ringProgressDialog.dismiss();
				Toast.makeText(GroupDetailsActivity.this,
						R.string.group_icon_not_updated, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	// Returns a data/tac/images folder inside the app cache, creating it when missing.
	private static File getCacheDirectory(final Context context) {
		File appCacheDir;
		File file = context.getCacheDir();
		appCacheDir = new File(file.getPath() + "/" + "data/tac/" + "images");
		if (!appCacheDir.exists()) {
			appCacheDir.mkdirs();
		}
		return appCacheDir;
	}

	// Writes the bitmap as PNG and closes the stream in finally; write errors are only printed.
	private void writeFile(Bitmap bmp, File f) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(f);
			bmp.compress(Bitmap.CompressFormat.PNG, 0, out);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public void onDataArrived(String data) {
		NeeoUtils.emptyApplicationCache(this);
		group_pic.setImageResource(R.id.group_pic_static);
		group_pic_static.setVisibility(View.VISIBLE);
		addPicCircle.setVisibility(View.VISIBLE);
		editPicCircle.setVisibility(View.GONE);
		String iconRemoved = mServiceAdapter.removeIcon(pre_RoomJid,
				"link", false);
		if (iconRemoved != null && iconRemoved.equalsIgnoreCase("0")) {
			Toast.makeText(this, R.string.internet_disabled,
					Toast.LENGTH_SHORT).show();
		} else if (iconRemoved != null
				&& iconRemoved.equalsIgnoreCase("13")) {
			Toast.makeText(GroupDetailsActivity.this, R.string.group_icon_removed,
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, R.string.group_icon_not_removed,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onErrorOccured(String errorMsg) {
		Toast.makeText(getApplicationContext(),
				errorMsg, Toast.LENGTH_SHORT).show();
	}

	// Sends the rename through the service off the main thread; the title view changes only when
	// the result is "5", "0" shows no-internet, and anything else the not-changed toast.
	private class EditGroupNameTask extends
			AsyncTask<String, Void, String> {
		String roomjid, roomtitle;
		ProgressDialog ringProgressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			ringProgressDialog = new ProgressDialog(GroupDetailsActivity.this);
			ringProgressDialog.setMessage(getResources().getString(
					R.string.group_title_updating));
			ringProgressDialog.show();
			ringProgressDialog.setCancelable(true);
		}

		@Override
		protected String doInBackground(String... params) {
			roomjid = params[0];
			roomtitle = params[1];
			String rename = mServiceAdapter.changeGroupTitle(roomjid,
					roomtitle, false);
			return rename;
		}

		@Override
		protected void onPostExecute(String result) {
			ringProgressDialog.dismiss();
			if (result != null && result.equalsIgnoreCase("0")) {
				Toast.makeText(GroupDetailsActivity.this,
						R.string.internet_disabled, Toast.LENGTH_SHORT)
						.show();
			} else {
				if (result != null && result.equalsIgnoreCase("5")) {
					group_title.setText(roomtitle);
					Toast.makeText(GroupDetailsActivity.this,
							R.string.group_title_changed, Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(GroupDetailsActivity.this,
							R.string.group_title_not_changed,
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	// Uses a view holder on row tags to reuse inflated rows; it shows the name, the admin label
	// when admin is 1, and loads each member's avatar into the row.
	public class ParticipantAdapter extends ArrayAdapter<Participant> {
		Context context;
		int layoutResourceId;
		Participant data[] = null;
		private ImageDownloader imageDownloader;

		public ParticipantAdapter(Context context, int layoutResourceId,
				Participant[] data) {
			super(context, layoutResourceId, data);
			this.layoutResourceId = layoutResourceId;
			this.context = context;
			this.data = data;
			this.imageDownloader = new ImageDownloader(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			ParticipantHolder holder = null;

			if (row == null) {
				LayoutInflater inflater = ((Activity) context)
						.getLayoutInflater();
				row = inflater.inflate(layoutResourceId, parent, false);

				holder = new ParticipantHolder();
				holder.profile_status_icon = (ImageView) row
						.findViewById(R.id.profile_status_icon);
				holder.profile_image_icon = (ImageView) row
						.findViewById(R.id.frnd_profile_image);
				holder.participant_name = (TextView) row
						.findViewById(R.id.participant_name);
				holder.group_admin_text = (TextView) row
						.findViewById(R.id.group_admin_text);

				row.setTag(holder);
			} else {
				holder = (ParticipantHolder) row.getTag();
			}
			// Null slots from addParticipants are skipped, so such a row keeps whatever the
			// inflated or recycled view already showed.
			if (data[position] != null) {
				Participant participant = data[position];

				holder.participant_name.setText(participant.title);
				if (participant.admin == 1) {
					holder.group_admin_text.setVisibility(View.VISIBLE);
				} else {
					holder.group_admin_text.setVisibility(View.GONE);
				}
				
				
				// The avatar URL uses the JID part before "@" and the activity's targetWidth; the
				// load listener ignores both outcomes, so a failed load leaves the image view as
				// it was.
				String[] userJid=participant.jid.split("@");
				String url="http://avatars.example//GetAvatar.ashx?uid="+userJid[0]+"&dim="+targetWidth;
				try {
					imageDownloader.download(url, holder.profile_image_icon,
							new ImageDownloader.OnImageLoadingListner() {
								@Override
								public void onSuccess() {
								}

								@Override
								public void onFailure() {
								}
							});
							
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
				
				
			}

			return row;
		}

		/**
		 * Holds the looked-up row views so recycled rows skip findViewById.
		 */
		private class ParticipantHolder {
			ImageView profile_status_icon, profile_image_icon;
			TextView participant_name, group_admin_text;
		}
	}
	
}
