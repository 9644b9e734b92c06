/*
 * Keeps all app settings as one JSON document, serialized with Gson, under the single
 * SharedPreferences key Constants.APP_SETTING. Each setter reads and parses the whole document,
 * changes one section and writes the whole document back, so sections share one stored string and
 * must not be written from stale copies. On API 26 and later, the notification sections are kept
 * in step with system notification channels: getters create a missing channel or copy the live
 * channel state into the model, and updaters delete the channel and recreate it under a new id.
 * The rest decides, from the active network type and per-user mute entries, whether calls, media
 * downloads and notifications are allowed.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.setting.NeeoSettingNotificationsUtil;
import com.zenvinex.neeopost.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Optional;

/**
 * Every member is static and nothing is cached, so each call parses the stored JSON again and sees
 * the latest write.
 */
public class NeeoAppSetting implements Serializable {
    private static final String TAG = "NeeoAppSetting";



    /**
     * Uses the read, change, write cycle that most setters here share, touching only the near-by
     * enable flag and keeping every other section as stored.
     */
    public static void updateEnableNearByMe(Context context, boolean isNearByMeEnable) {

        // When nothing has been stored yet, getString yields its empty default and Gson parses
        // that to null, which is why a fresh model is built below.
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();

        }
        // The stored JSON can parse with this nested section null, so it is created before one of
        // its fields is set.
        if (model.nearByMeMainSetting == null) {
            model.nearByMeMainSetting = new NeeoNearByMeAppSetting();

        }
        model.nearByMeMainSetting.isNearByMeEnable = isNearByMeEnable;
        String str = new Gson().toJson(model);
        // commit writes synchronously on the calling thread; its boolean result is not checked
        // here.
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putString(Constants
                .APP_SETTING, str).commit();


    }

    /**
     * Same cycle as updateEnableNearByMe, but for the restrict-chat flag, and it saves with apply
     * instead of commit.
     */
    public static void updateRestrictNearByChat(Context context, boolean isRestrictNearByChat) {

        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();

        }
        if (model.nearByMeMainSetting == null) {
            model.nearByMeMainSetting = new NeeoNearByMeAppSetting();

        }
        model.nearByMeMainSetting.isRestrictNearByChat = isRestrictNearByChat;
        String str = new Gson().toJson(model);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call in the same process already sees the new JSON.
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putString(Constants
                .APP_SETTING, str).apply();


    }

    /**
     * Writes the private-account flag twice: inside the JSON document and as its own boolean key.
     */
    public static void updateIsPrivateAccount(Context context, boolean isPrivateAccount) {

        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();

        }
        if (model.nearByMeMainSetting == null) {
            model.nearByMeMainSetting = new NeeoNearByMeAppSetting();

        }
        model.nearByMeMainSetting.isPrivateAccount = isPrivateAccount;
        String str = new Gson().toJson(model);
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putString(Constants
                .APP_SETTING, str).commit();

        // The separate key lets code that reads Constants.isPrivateAccount directly see the same
        // value that getIsPrivateAccount reads from the JSON.
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putBoolean(Constants.isPrivateAccount, isPrivateAccount).apply();

    }

    /**
     * Missing document or missing near-by section both count as false, so a fresh install reports
     * a public account.
     */
    public static boolean getIsPrivateAccount(Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) return false;
        if (model.nearByMeMainSetting == null) return false;
        return model.nearByMeMainSetting.isPrivateAccount;
    }

    /**
     * Same fallback as getIsPrivateAccount: false until the near-by section has been stored.
     */
    public static boolean getIsRestrictNearByChat(Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) return false;
        if (model.nearByMeMainSetting == null) return false;
        return model.nearByMeMainSetting.isRestrictNearByChat;
    }

    /**
     * Reports near-by as disabled until the flag has been stored as true.
     */
    public static boolean getIsNearByMeEnable(Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) return false;
        if (model.nearByMeMainSetting == null) return false;
        return model.nearByMeMainSetting.isNearByMeEnable;
    }




    /**
     * Returns true only while a pause is enabled and its expiry lies in the future; an expired
     * pause is cleared in storage as a side effect of the read.
     */
    public static boolean isAllNotificationPause(Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) return false;
        if (model.pauseAllNotification == null) return false;
        else {
            if (!model.pauseAllNotification.isNotificationEnable) return false;
        }

        // A pause saved without a duration index has expireTime -1, which is always below the
        // current time. So it reads as false and is rewritten as disabled on the first check.
        if (model.pauseAllNotification.expireTime <= System.currentTimeMillis()) {
            // Called with no duration index, so the stored pause becomes disabled with expireTime
            // -1.
            updateIsAllNotificationPause(context, false);
            return false;
        }

        return model.pauseAllNotification.isNotificationEnable;

    }


    /**
     * Replaces the whole pause section on every call rather than editing it. The optional first
     * vararg picks a duration: 0 is 8 hours, 1 is 24 hours, 2 is 7 days and 3 is 30 calendar days.
     * Any other value, or none, leaves the expiry at -1.
     */
    public static void updateIsAllNotificationPause(Context context, Boolean isNotificationEnable, int... getSettingForHour) {
        NeeoAppSettingModel settingObject = getSettingObject(context);
        if (settingObject == null) settingObject = new NeeoAppSettingModel();

        settingObject.pauseAllNotification = new NeeoNotificationSubModel();
        long time = -1;


        // Only the first vararg is read. Example: index 1 at current time N stores N + 86,400,000
        // ms.
        if (getSettingForHour.length > 0) {
            switch (getSettingForHour[0]) {
                case 0:

                    // 1000l is a long literal, so the product 28,800,000 ms is computed in long
                    // arithmetic before it is added to the current time.
                    time = System.currentTimeMillis() + (1000l * 60 * 60 * 8);
                    break;

                case 1:

                    time = System.currentTimeMillis() + (1000l * 60 * 60 * 24);
                    break;


                case 2:
                    time = System.currentTimeMillis() + (1000l * 60 * 60 * 24 * 7);
                    break;

                case 3:
                    // Calendar.add moves the date by 30 days and keeps the local clock time, so
                    // across a daylight-saving change the span can differ by an hour from 30 × 24
                    // hours.
                    Calendar instance = Calendar.getInstance();
                    instance.add(Calendar.DAY_OF_MONTH, 30);
                    time = instance.getTime().getTime();

                    break;


            }
        }

        settingObject.pauseAllNotification.isNotificationEnable = isNotificationEnable;
        settingObject.pauseAllNotification.expireTime = time;

        String str = new Gson().toJson(settingObject);
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putString(Constants
                .APP_SETTING, str).commit();
        // Logs the computed expiry next to the current time at error level.
        NeeoLogger.LogError(TAG, time + ",,,," + System.currentTimeMillis());


    }


    /**
     * Overwrites the whole stored document with this model. A caller that passes a model missing
     * some sections erases those sections from storage, so pass a model read back from
     * preferences.
     */
    public static void writeModelToPref(Context context, NeeoAppSettingModel model) {

        String str = new Gson().toJson(model);
        context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit().putString(Constants
                .APP_SETTING, str).commit();
    }

    /**
     * Makes sure a call-notification section exists and persists any defaults. On API 26 and later
     * it either creates the call channel or refreshes the returned model from the live channel.
     * The refreshed values are returned but not written back.
     */
    public static NeeoIncomingCallNotificationModel getCallSetting(Context context) {
        NeeoAppSettingModel settingObject = getSettingObject(context);

        // With no stored document, a new model holding only the call section is written; with a
        // document but no call section, the section is added and the whole document rewritten.
        if (settingObject == null) {
            settingObject = new NeeoAppSettingModel();
            settingObject.incomingCallNotificationModel = new NeeoIncomingCallNotificationModel(false, true, context.getResources().getString(R.string.txt_ringing_default));
            writeModelToPref(context, settingObject);
        } else if (settingObject.incomingCallNotificationModel == null) {
            settingObject.incomingCallNotificationModel = new NeeoIncomingCallNotificationModel(false, true, context.getResources().getString(R.string.txt_ringing_default));
            writeModelToPref(context, settingObject);
        }
        // Notification channels exist only from API 26, so below that the stored model is returned
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isChannelExist(context, settingObject.incomingCallNotificationModel.notificationchannelid)) {

                NeeoSettingNotificationsUtil.createIncomingCallChannel(context, settingObject);


            } else {
                getIncomingCallSettingFromChannel(context, settingObject.incomingCallNotificationModel);
            }
        }
        return settingObject.incomingCallNotificationModel;
    }

    /**
     * Works like getCallSetting for direct messages, with two channels to check. When a document
     * already exists, every call resets groupChannelId to the shared constant and writes the
     * document again, so a suffix appended to that id elsewhere is replaced on the next read.
     */
    public static NeeoDirectMessageNotifcationModel getDirectMessageSetting(Context context) {
        NeeoAppSettingModel settingObject = getSettingObject(context);

        if (settingObject == null) {
            settingObject = new NeeoAppSettingModel();
            settingObject.directMessageNotifcationModel = new NeeoDirectMessageNotifcationModel(false, true, context.getResources().getString(R.string.txt_default_message_tone));
            writeModelToPref(context, settingObject);


        } else {


            if (settingObject.directMessageNotifcationModel == null) {
                settingObject.directMessageNotifcationModel = new NeeoDirectMessageNotifcationModel(false, true, context.getResources().getString(R.string.txt_default_message_tone));
                writeModelToPref(context, settingObject);
            }

            settingObject.directMessageNotifcationModel.groupChannelId = NeeoSettingNotificationsUtil.DIRECT_MESSAGE_GROUP_CHANNEL;
            writeModelToPref(context, settingObject);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If either the message channel or the group channel is missing, both are created
            // again. Otherwise only the message channel is read back into the model.
            if (!isChannelExist(context, settingObject.directMessageNotifcationModel.notificationChannelId) || !isChannelExist(context, settingObject.directMessageNotifcationModel.groupChannelId)) {

                NeeoSettingNotificationsUtil.createDirectMessageChannel(context, settingObject.directMessageNotifcationModel);

                NeeoSettingNotificationsUtil.createDirectMessageGroupChannel(context, settingObject.directMessageNotifcationModel);


            } else {


                getDirectMessageSettingFromChannel(context, settingObject.directMessageNotifcationModel);
            }
        }
        return settingObject.directMessageNotifcationModel;
    }

    /**
     * Only the case with no stored document persists its default. When a document exists without a
     * near-by section, the default is returned but not written.
     */
    public static NeeoNearByMeNotificationModel getNearBySetting(Context context) {
        NeeoAppSettingModel settingObject = getSettingObject(context);

        if (settingObject == null) {
            settingObject = new NeeoAppSettingModel();
            settingObject.nearByMeNotificationModel = new NeeoNearByMeNotificationModel(false, true, true);
            writeModelToPref(context, settingObject);
        } else {
            if (settingObject.nearByMeNotificationModel == null) {
                settingObject.nearByMeNotificationModel = new NeeoNearByMeNotificationModel(false, true, true);

            }

        }


        return settingObject.nearByMeNotificationModel;
    }

    /**
     * Message type 0 is always allowed; every other type follows the near-by chat-message flag,
     * which reads its default when none is stored.
     */
    public static boolean isNotificationAllow(Context context, int messageType) {
        if (messageType == 0) {
            return true;
        }
        NeeoNearByMeNotificationModel nearBySetting = getNearBySetting(context);
        return nearBySetting.nearbymechatMessage;
    }


    /**
     * Returns null when nothing has been stored, so callers here null-check before use.
     */
    public static NeeoAppSettingModel getSettingObject(Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        return model;
    }

    /**
     * Copies live channel state into the model. Any importance other than HIGH counts as muted, so
     * a DEFAULT or LOW channel reads as muted. Needs API 26 and an existing channel, since
     * getNotificationChannel returns null for an unknown id; getCallSetting checks isChannelExist
     * first.
     */
    public static void getIncomingCallSettingFromChannel(Context context, NeeoIncomingCallNotificationModel incomingCallSettModel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(incomingCallSettModel.notificationchannelid);
        incomingCallSettModel.isMute = !(notificationChannel.getImportance() == NotificationManager.IMPORTANCE_HIGH);
        incomingCallSettModel.vibrate = notificationChannel.shouldVibrate();
        NeeoLogger.LogError(TAG, "" + incomingCallSettModel.vibrate + "....vibration " + notificationChannel.shouldVibrate());
        // A channel with no sound falls back to a fixed raw-resource URI rather than leaving the
        // ringtone null.
        if (notificationChannel.getSound() == null) {
            incomingCallSettModel.ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
        } else {
            incomingCallSettModel.ringtone = notificationChannel.getSound().toString();
        }

    }

    /**
     * Same mapping as getIncomingCallSettingFromChannel, read only from the message channel; the
     * group channel is not consulted.
     */
    public static void getDirectMessageSettingFromChannel(Context context, NeeoDirectMessageNotifcationModel directMessageNotifcationModel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(directMessageNotifcationModel.notificationChannelId);
        directMessageNotifcationModel.isMute = !(notificationChannel.getImportance() == NotificationManager.IMPORTANCE_HIGH);
        directMessageNotifcationModel.vibrate = notificationChannel.shouldVibrate();
        NeeoLogger.LogError(TAG, "" + directMessageNotifcationModel.vibrate + "....vibration");
        if (notificationChannel.getSound() == null) {
            directMessageNotifcationModel.ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
        } else {
            directMessageNotifcationModel.ringtone = notificationChannel.getSound().toString();
        }

    }

    /**
     * Below API 26 this returns true, so callers treat channels as present and skip creating them.
     */
    public static boolean isChannelExist(Context context, String notificationchannelid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationchannelid);
            if (notificationChannel != null) {
                return true;
            } else {
                return false;
            }

        }
        return true;
    }

    /**
     * An app cannot change a channel's importance or sound once the channel is created. So the old
     * channel is deleted, its id is given a new timestamp suffix, a channel is created under the
     * new id, and only then is the model saved with that id.
     */
    public static void updateIncomingCallSetting(Context context, NeeoIncomingCallNotificationModel incomingCallNotificationModel) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        // Assumes a document is already stored, as getCallSetting writes one on first use.
        model.incomingCallNotificationModel = incomingCallNotificationModel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Must run before createIncomingCallChannel, because it is the step that changes the
            // id the new channel is created under.
            deleteIncomingCallNotificationChannel(context, model.incomingCallNotificationModel);
            NeeoSettingNotificationsUtil.createIncomingCallChannel(context, model);


        }

        writeModelToPref(context, model);
    }

    /**
     * Same delete, rename, create and save order as updateIncomingCallSetting, applied to both the
     * message and group channels.
     */
    public static void updateDirectMessageNotification(Context context, NeeoDirectMessageNotifcationModel directMessageNotifcationModel) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        model.directMessageNotifcationModel = directMessageNotifcationModel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            deleteDirectMessageNotificationChannel(context, model.directMessageNotifcationModel);
            NeeoSettingNotificationsUtil.createDirectMessageChannel(context, model.directMessageNotifcationModel);
            NeeoSettingNotificationsUtil.createDirectMessageGroupChannel(context, model.directMessageNotifcationModel);
        }

        writeModelToPref(context, model);
    }

    /**
     * The defaults built in the null branches are replaced at once by the argument, so the net
     * effect is to store the given section, creating the document if none exists.
     */
    public static void updateNearByMeNotification(Context context, NeeoNearByMeNotificationModel nearByMeNotificationModel) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();
            model.nearByMeNotificationModel = new NeeoNearByMeNotificationModel(false, true, true);
        } else {
            if (model.nearByMeNotificationModel == null) {
                model.nearByMeNotificationModel = new NeeoNearByMeNotificationModel(false, true, true);
            }

        }
        model.nearByMeNotificationModel = nearByMeNotificationModel;
        writeModelToPref(context, model);
    }

    /**
     * Deletes the channel and then appends the current time in milliseconds to the id on the
     * passed model, which the caller then uses. Example: id "call" at time T becomes "call"
     * followed by T's digits; each update makes the id longer. Needs API 26.
     */
    public static void deleteIncomingCallNotificationChannel(Context context, NeeoIncomingCallNotificationModel incomingCallNotificationModel) {


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.deleteNotificationChannel(incomingCallNotificationModel.notificationchannelid);
        incomingCallNotificationModel.notificationchannelid += System.currentTimeMillis();

    }

    /**
     * Same as deleteIncomingCallNotificationChannel, but both ids are suffixed, each with its own
     * read of the clock.
     */
    public static void deleteDirectMessageNotificationChannel(Context context, NeeoDirectMessageNotifcationModel incomingCallNotificationModel) {


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.deleteNotificationChannel(incomingCallNotificationModel.notificationChannelId);
        incomingCallNotificationModel.notificationChannelId += System.currentTimeMillis();

        notificationManager.deleteNotificationChannel(incomingCallNotificationModel.groupChannelId);
        incomingCallNotificationModel.groupChannelId += System.currentTimeMillis();

    }

    /**
     * Defaults all six social flags to true. Writes the document on every call, even when nothing
     * was added, so each getter below also costs a synchronous write.
     */
    public static NeeoSocialNotificationSetting getNeeoSocialSetting(Context context) {
        NeeoAppSettingModel settingObject = getSettingObject(context);

        if (settingObject == null) {
            settingObject = new NeeoAppSettingModel();
            settingObject.neeoSocialNotificationSetting = new NeeoSocialNotificationSetting(true, true, true, true, true, true);
            writeModelToPref(context, settingObject);
        } else {
            if (settingObject.neeoSocialNotificationSetting == null) {
                settingObject.neeoSocialNotificationSetting = new NeeoSocialNotificationSetting(true, true, true, true, true, true);
            }
            writeModelToPref(context, settingObject);
        }


        return settingObject.neeoSocialNotificationSetting;
    }

    /**
     * As in updateNearByMeNotification, the defaults are overwritten by the argument before the
     * document is saved.
     */
    public static void updateNeeoSocialNotification(Context context, NeeoSocialNotificationSetting neeoSocialNotificationSetting) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();
            model.neeoSocialNotificationSetting = new NeeoSocialNotificationSetting(true, true, true, true, true, true);

        } else {
            if (model.neeoSocialNotificationSetting == null) {
                model.neeoSocialNotificationSetting = new NeeoSocialNotificationSetting(true, true, true, true, true, true);
            }
        }
        model.neeoSocialNotificationSetting = neeoSocialNotificationSetting;
        writeModelToPref(context, model);
    }

    // Social notification action ids:
    // post like 1
    // comment like 2 and 3
    // post comment 4 and 5
    // new follow 6
    // follow request 7
    // follow request accepted 8


    public static boolean getPostLikeNoti(Context context) {
        // Each of these getters goes through getNeeoSocialSetting, so each one parses and rewrites
        // the whole document.
        return getNeeoSocialSetting(context).postLike;
    }


    public static boolean getCommentLike(Context context) {
        return getNeeoSocialSetting(context).commentLike;

    }


    public static boolean getPostComment(Context context) {
        return getNeeoSocialSetting(context).postComment;
    }


    public static boolean getNewFollow(Context context) {
        return getNeeoSocialSetting(context).newFollow;
    }

    public static boolean getFollowRequest(Context context) {
        return getNeeoSocialSetting(context).followRequest;
    }

    public static boolean getFollowRequestAccepted(Context context) {
        return getNeeoSocialSetting(context).followRequestAccpeted;
    }

    /**
     * Ids 2 and 3 share the comment-like flag, and 4 and 5 share the post-comment flag. Any id
     * outside 1 to 8 returns true, so unlisted actions are never suppressed.
     */
    public static boolean getNeeoSocialNotification(Context context, int actionId) {
        switch (actionId) {

            case 1:
                return getPostLikeNoti(context);
            case 2:
                return getCommentLike(context);
            case 3:
                return getCommentLike(context);
            case 4:
                return getPostComment(context);
            case 5:
                return getPostComment(context);
            case 6:
                return getNewFollow(context);
            case 7:
                return getFollowRequest(context);
            case 8:
                return getFollowRequestAccepted(context);
        }
        return true;

    }

    /**
     * Adds and persists a default connectivity section when none is stored, in the same way as
     * getCallSetting.
     */
    public static NeeoCallConnectivityModel getConnectivityModel(Context context) {
        NeeoAppSettingModel settingObject = getSettingObject(context);

        if (settingObject == null) {
            settingObject = new NeeoAppSettingModel();
            settingObject.connectivityModel = new NeeoCallConnectivityModel(false, false, true);
            writeModelToPref(context, settingObject);
        } else if (settingObject.connectivityModel == null) {
            settingObject.connectivityModel = new NeeoCallConnectivityModel(false, false, true);
            writeModelToPref(context, settingObject);
        }

        return settingObject.connectivityModel;
    }

    /**
     * Assumes a document is already stored, as getConnectivityModel writes one on first use.
     */
    public static void updateConnectivityModel(Context context, NeeoCallConnectivityModel connectivityModel) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        model.connectivityModel = connectivityModel;
        writeModelToPref(context, model);
    }


    /**
     * Returns 2 for connected Wi-Fi, 1 for connected mobile and 0 for no connection. A connected
     * network of another type, such as Ethernet, matches no branch and also gives 0.
     */
    public static int getConnectivityType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {

            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 2;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE || activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
        }
        if (activeNetwork != null && activeNetwork.isConnected()) {

            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 2;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 0;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE || activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Picks the stored preference id for the media kind, which is 1 (Wi-Fi or mobile) when unset,
     * and passes it to getAllowDownload. Messages that are not image, audio or video always return
     * true.
     */
    public static boolean downloadMedia(Context context, String message) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        if (NeeoUtils.isImageMessage(message)) {

            return getAllowDownload(context, preferences.getInt("whichImagesSettingEnabled", 1));
        } else if (NeeoUtils.isAudioMessage(message)) {
            return getAllowDownload(context, preferences.getInt("whichAudiosSettingEnabled", 1));
        } else if (NeeoUtils.isVideoMessage(message)) {
            return getAllowDownload(context, preferences.getInt("whichVideosSettingEnabled", 1));

        }
        return true;
    }

    /**
     * The id is 1 for Wi-Fi or mobile, 2 for Wi-Fi only and 0 for never, and any other id gives
     * false. With no active network no type matches, so it also gives false.
     */
    public static boolean getAllowDownload(Context context, int id) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        int networktype = activeNetwork == null ? -1 : activeNetwork.getType();
        boolean isAllow = false;

        switch (id) {
            case 1:
                isAllow = networktype == ConnectivityManager.TYPE_WIFI || networktype == ConnectivityManager.TYPE_MOBILE;
                break;
            case 2:
                isAllow = networktype == ConnectivityManager.TYPE_WIFI;
                break;

            case 0:
                isAllow = false;
                break;

        }
        return isAllow;
    }

    /**
     * The flags are tested in order: wifiCall, mobileData, bothtype, and the first true one
     * decides. When all three are false, calls are allowed on any network or none.
     */
    public static boolean isReceiveCallAllow(Context context, NeeoCallConnectivityModel callConnectivityModel) {
        if (callConnectivityModel.wifiCall) {
            return callAllowCheck(context, 2);
        } else if (callConnectivityModel.mobileData) {
            return callAllowCheck(context, 4);
        } else if (callConnectivityModel.bothtype) {
            return callAllowCheck(context, 1);
        }
        return true;
    }

    /**
     * Uses the same type test as getAllowDownload, plus id 4 for mobile only. Unknown ids give
     * true here, whereas getAllowDownload gives false. With no active network, ids 1, 2 and 4 all
     * give false.
     */
    public static boolean callAllowCheck(Context context, int id) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        int networktype = activeNetwork == null ? -1 : activeNetwork.getType();
        boolean isAllow = false;

        switch (id) {
            case 1:
                isAllow = networktype == ConnectivityManager.TYPE_WIFI || networktype == ConnectivityManager.TYPE_MOBILE;
                break;
            case 2:
                isAllow = networktype == ConnectivityManager.TYPE_WIFI;
                break;

            case 4:
                isAllow = networktype == ConnectivityManager.TYPE_MOBILE;
                break;

            default:
                isAllow = true;
                break;

        }
        return isAllow;
    }

    /**
     * Calls that are not near-by are always allowed. For near-by calls, "audio" is matched without
     * regard to case, and any other callType uses the video-call flag. callType must be non-null
     * on this path.
     */
    public static boolean isNearByMeCallAllow(Context context, String callType, boolean isNearByMeCall) {
        if (isNearByMeCall) {
            NeeoNearByMeNotificationModel nearBySetting = getNearBySetting(context);
            if (callType.equalsIgnoreCase("audio")) {
                return nearBySetting.nearByMeAudioCall;
            } else {
                return nearBySetting.nearByMeVideoCall;
            }
        } else {
            return true;
        }
    }

    /**
     * Appends a new entry even when the user already has one. Lookups use the first match in list
     * order, so the earliest entry for a user decides until it is removed. A tillTiming of -1
     * means the mute never expires.
     */
    public static void muteNotification(String userid, long tillTiming, Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);
        if (model == null) {
            model = new NeeoAppSettingModel();
            model.muteNotificationModels = new ArrayList<>();
            NeeoMuteNotificationModel model1 = new NeeoMuteNotificationModel(userid, tillTiming);
            model.muteNotificationModels.add(model1);
        } else {
            if (model.muteNotificationModels == null) {
                model.muteNotificationModels = new ArrayList<>();

                NeeoMuteNotificationModel model1 = new NeeoMuteNotificationModel(userid, tillTiming);
                model.muteNotificationModels.add(model1);
            } else {
                NeeoMuteNotificationModel model1 = new NeeoMuteNotificationModel(userid, tillTiming);
                model.muteNotificationModels.add(model1);
            }
        }
        writeModelToPref(context, model);

    }

    /**
     * Finds the first entry whose jid matches userid without regard to case. -1 mutes forever. An
     * expired entry is removed and the document saved, and the method then returns false. Example:
     * tilltime one millisecond in the past is removed and false is returned.
     */
    public static boolean isNotificationMute(String userid, Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);

        if (model == null) return false;
        else {

            if (model.muteNotificationModels == null) return false;
            else {
                Optional<NeeoMuteNotificationModel> muteNotificationModelOptional = model.muteNotificationModels.stream().filter(e -> e.jid.equalsIgnoreCase(userid)).findFirst();
                if (muteNotificationModelOptional.isPresent()) {
                    NeeoMuteNotificationModel muteNotificationModel = muteNotificationModelOptional.get();
                    if (muteNotificationModel.tilltime != -1 && System.currentTimeMillis() >= muteNotificationModel.tilltime) {
                        model.muteNotificationModels.remove(muteNotificationModel);
                        writeModelToPref(context, model);
                    }

                    // The clock is read again here, after the removal step above.
                    return muteNotificationModel.tilltime == -1 || muteNotificationModel.tilltime >= System.currentTimeMillis();


                } else
                    return false;
            }

        }
    }

    /**
     * Removes only the first entry whose jid matches without regard to case, then writes the
     * document back whether or not an entry matched.
     */
    public static void unmuteNotification(String userid, Context context) {
        NeeoAppSettingModel model = new Gson().fromJson(context.getSharedPreferences(Constants.prefs_name, Context
                .MODE_PRIVATE).getString(Constants.APP_SETTING, ""), NeeoAppSettingModel.class);

        if (model == null) return;
        else {

            if (model.muteNotificationModels == null) return;
            else {
                NeeoMuteNotificationModel muteNotificationModel = model.muteNotificationModels.stream().filter(e -> e.jid.equalsIgnoreCase(userid)).findFirst().orElse(null);
                model.muteNotificationModels.remove(muteNotificationModel);
                writeModelToPref(context, model);
            }

        }

    }
}
