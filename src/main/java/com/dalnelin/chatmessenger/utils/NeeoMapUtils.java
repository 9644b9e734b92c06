/*
 * Builds lists of map markers for nearby places: one method appends three fixed sample places,
 * each with hardcoded coordinates, an avatar URL and a media gallery, and another copies incoming
 * entries into fresh place objects while filtering repeats. Both set the LatLng position by
 * parsing the latitude and longitude strings, so a null or non-numeric string throws. Media items
 * come from two small factories that tag images with type 1 and videos with type 2. The
 * de-duplicating copy relies on a caller-owned map from uid to entry that keeps its contents
 * between calls, so the same map must be passed each time the list is extended.
 */
package com.dalnelin.chatmessenger.utils;

import com.google.android.gms.maps.model.LatLng;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NeeoMapUtils {

    public static String TAG = "NeeoMapUtils";


    /**
     * Appends and never clears: each call adds three new places to the end of the list. Each place
     * gets a fresh random UUID as its uid, so calling this twice yields six distinct places, and
     * passing them through addNearbyPlaces will not collapse them because their uids never match.
     */
    public static void addDumyPlaces(List<NearbyResponse> nearbyResponseList) {

        NearbyResponse nearbyResponse = new NearbyResponse();
        nearbyResponse.setAvatarUrl("http://avatars.example/GetAvatar.ashx?uid=100000000001&ts=0");
        nearbyResponse.setLatitude("31.485714");
        nearbyResponse.setLongitude("74.326148");
        // The position is derived from the strings just set, so the two forms of the coordinates
        // stay in step; change the strings and this parse follows them.
        nearbyResponse.setmPosition(new LatLng(Double.parseDouble(nearbyResponse.getLatitude()), Double.parseDouble(nearbyResponse.getLongitude())));
        nearbyResponse.setPlace(true);
        nearbyResponse.setUid("" + UUID.randomUUID().toString());
        nearbyResponse.setName("Place1");
        nearbyResponse.setShowProfileImage(true);
        // Nine items kept in insertion order, six images and three videos.
        List<NPPostMedia> nearPostMediaList =  new ArrayList<>();

        nearPostMediaList.add(getImageMedia("http://cdn.example/1595008702737_a5563ca5-46d9-46fd-bd69-89e30c15bd12.jpg"));
        nearPostMediaList.add(getImageMedia("http://cdn.example/1595008683857_2731464a-6d39-44e6-b727-7afd4faba5f9.jpg"));
        nearPostMediaList.add(getImageMedia("http://cdn.example/1595007637783_f1136149-d35e-48ee-8059-32569c4b1c02.jpg"));
        nearPostMediaList.add(getImageMedia("http://cdn.example/1595007630615_1de6b2c2-14d3-428b-9945-9460df19ec34.jpg"));
        nearPostMediaList.add(getImageMedia("http://cdn.example/1595007622965_538ec361-45a3-431b-80de-d3d9abf5d8ef.jpg"));
        // Video entries carry a second URL used as the thumbnail; image entries have none.
        nearPostMediaList.add(getVideoMedia("http://cdn.example/1594973855387_f46aee1f-cc9c-4839-9573-9d1639b59c37.mp4"
        ,"http://cdn.example/1594973861418_99a95c91-3c22-4dcc-a7b4-49213f2e6cdf.jpg"));
        nearPostMediaList.add(getVideoMedia("http://cdn.example/1594973845314_89425569-81f1-40f0-b604-ba1fe99353f3.mp4"
        ,"http://cdn.example/1594973853513_c11fbcc7-54d4-4f68-bd92-01039602f97f.jpg"));
        nearPostMediaList.add(getImageMedia("http://cdn.example/1595007602729_a4f83124-f040-4ee0-b211-2c338dac84ca.jpg"));
        nearPostMediaList.add(getVideoMedia("http://cdn.example/1594973831018_771a5608-7321-48c0-aabe-893311bb0112.mp4"
        ,"http://cdn.example/1594973844251_59d52d98-e3a8-430a-a545-5841a162afca.jpg"));

        nearbyResponse.setMedia(nearPostMediaList);
        nearbyResponseList.add(nearbyResponse);

        // Dumy for place 2

        NearbyResponse nearbyResponse2 = new NearbyResponse();
        nearbyResponse2.setAvatarUrl("http://avatars.example/GetAvatar.ashx?uid=100000000001&ts=0");
        nearbyResponse2.setLatitude("31.483181");
        nearbyResponse2.setLongitude("74.328532");
        nearbyResponse2.setmPosition(new LatLng(Double.parseDouble(nearbyResponse2.getLatitude()), Double.parseDouble(nearbyResponse2.getLongitude())));
        nearbyResponse2.setPlace(true);
        nearbyResponse2.setUid("" + UUID.randomUUID().toString());
        nearbyResponse2.setName("Place2");
        nearbyResponse2.setShowProfileImage(true);
        // Eight items: five images and three videos.
        List<NPPostMedia> nearPostMediaList2 =  new ArrayList<>();
        nearPostMediaList2.add(getImageMedia("http://cdn.example/1595007562556_581b8c8c-e745-4615-a5bb-6f8974c5fd21.jpg"));
        nearPostMediaList2.add(getImageMedia("http://cdn.example/1595006821738_07365869-38c8-4227-a567-4671053f9e79.jpg"));
        nearPostMediaList2.add(getVideoMedia("http://cdn.example/1594878671274_cf22d5c5-c2b4-4cc6-9f87-23c4049d131f.mp4"
                ,"http://cdn.example/1594878695415_f76bf2ff-0e18-46bf-ba01-b5dd759971b0.jpg"));
        nearPostMediaList2.add(getImageMedia("http://cdn.example/1594876359067_e4447a2f-0094-44c1-bf72-8049b4c5425a.jpg"));
        nearPostMediaList2.add(getVideoMedia("http://cdn.example/1594842280970_4ad537c4-f144-4d05-9220-47e67284dddc.mp4"
                ,"http://cdn.example/1594842286035_3fe2bae9-4d4e-400d-b257-58ee9fdc7532.jpg"));
        nearPostMediaList2.add(getImageMedia("http://cdn.example/1594840122795_abe1fd2c-800c-4f70-8dac-5008e270f078.jpg"));
        nearPostMediaList2.add(getImageMedia("http://cdn.example/1594840093460_f9ccc5da-af0b-460a-bb96-a895545f56df.jpg"));
        nearPostMediaList2.add(getVideoMedia("http://cdn.example/1594751241475_fbd2aec8-97e2-4ca6-8e9f-126ec567447a.mp4"
                ,"http://cdn.example/1594751251182_a4101794-c7be-466d-adb2-f7159f1d48e8.jpg"));
        nearbyResponse2.setMedia(nearPostMediaList2);
        nearbyResponseList.add(nearbyResponse2);

        // Dumy for place 3

        NearbyResponse nearbyResponse3 = new NearbyResponse();
        // The third place uses a different avatar uid from the first two, which share one.
        nearbyResponse3.setAvatarUrl("http://avatars.example/GetAvatar.ashx?uid=100000000002&ts=0");
        nearbyResponse3.setLatitude("31.482314");
        nearbyResponse3.setLongitude("74.324546");
        nearbyResponse3.setmPosition(new LatLng(Double.parseDouble(nearbyResponse3.getLatitude()), Double.parseDouble(nearbyResponse3.getLongitude())));
        nearbyResponse3.setPlace(true);
        nearbyResponse3.setUid("" + UUID.randomUUID().toString());
        nearbyResponse3.setName("Place3");
        nearbyResponse3.setShowProfileImage(true);
        // Six items: four videos and two images.
        List<NPPostMedia> nearPostMediaList3 =  new ArrayList<>();
        nearPostMediaList3.add(getVideoMedia("http://cdn.example/1595001277607_6b52df20-0cb4-4266-ac54-d5f78c40ed46.mp4"
            ,"http://cdn.example/1595001299092_88cfa2ff-8330-4c8f-86a8-d130c81bd964.jpg"));
        nearPostMediaList3.add(getVideoMedia("http://cdn.example/1594877973641_2a615a12-18fa-419c-a3c2-fc3c96c09421.mp4"
                ,"http://cdn.example/1594877981359_2c6052c4-a9ca-4099-84fa-86305877b42c.jpg"));
        nearPostMediaList3.add(getVideoMedia("http://cdn.example/1594792811592_9e9b50d6-42db-40f6-9e03-c98576dc2030.mp4"
                ,"http://cdn.example/1594792835719_2929449e-5e4e-4416-b9fd-048f0aaa3a1d.jpg"));
        nearPostMediaList3.add(getImageMedia("http://cdn.example/1594694685974_fef82d8d-a98c-4888-bd39-72230b89b869.jpg"));
        nearPostMediaList3.add(getImageMedia("http://cdn.example/1593788401015_ec99c383-232a-4481-8c9f-6ff75c91e179.jpg"));
        nearPostMediaList3.add(getVideoMedia("http://cdn.example/1593565361667_f8ed18f3-67cf-4dd3-98ba-89f3a14d8694.mp4"
                ,"http://cdn.example/1593565370855_34688602-4e39-4968-8614-a6b25e3add78.jpg"));
        nearbyResponse3.setMedia(nearPostMediaList3);
        nearbyResponseList.add(nearbyResponse3);

    }

    /**
     * Creates an image entry with type 1 and only a path; the thumbnail is left at its default.
     */
    public static NPPostMedia getImageMedia(String mediaPath){
        NPPostMedia npPostMedia = new NPPostMedia();
        npPostMedia.mediaPath = mediaPath;
        npPostMedia.type = 1;
    return  npPostMedia;
    }
    /**
     * Creates a video entry with type 2 from the video path and a separate thumbnail image path;
     * the argument order is video first, thumbnail second.
     */
    public static NPPostMedia getVideoMedia(String mediaPath ,String thumb){
        NPPostMedia npPostMedia = new NPPostMedia();
        npPostMedia.mediaPath = mediaPath;
        npPostMedia.thumbnail = thumb;
        npPostMedia.type = 2;
        return  npPostMedia;
    }
    /**
     * Copies each entry of nearbyResponseArrayList into a new NearbyResponse marked as a place and
     * appends it to nearbyResponseList, unless its uid is already a key in nearByRanking. The map
     * records every uid added, so across calls with the same map each uid enters the list at most
     * once and the first occurrence wins. Example: an empty map and source uids A, B, A give the
     * list A, B and two map keys; a later call with B, C adds only C.
     */
    public static void addNearbyPlaces( List<NearbyResponse> nearbyResponseList,
                                       List<NearbyResponse> nearbyResponseArrayList,
                                       Map<String, NearbyResponse> nearByRanking) {

        for (int i = 0; i < nearbyResponseArrayList.size(); i++) {

            // Coordinates are parsed before the duplicate check, so even an entry that would be
            // skipped as a duplicate throws if its latitude or longitude is null or not numeric.
            LatLng loc = new LatLng(Double.parseDouble(nearbyResponseArrayList.get(i).getLatitude()), Double.parseDouble(nearbyResponseArrayList.get(i).getLongitude()));
            NearbyResponse nearbyRes = new NearbyResponse();
            nearbyRes.setmPosition(loc);
            nearbyRes.setLatitude(nearbyResponseArrayList.get(i).getLatitude());
            nearbyRes.setLongitude(nearbyResponseArrayList.get(i).getLongitude());
            nearbyRes.setName(nearbyResponseArrayList.get(i).getName());
            nearbyRes.setAvatarUrl(nearbyResponseArrayList.get(i).getAvatarUrl());
            nearbyRes.setShowProfileImage(nearbyResponseArrayList.get(i).isShowProfileImage());
            nearbyRes.setUid(nearbyResponseArrayList.get(i).getUid());
            // The place flag is forced to true whatever the source entry held.
            nearbyRes.setPlace(true);
            nearbyRes.setMedia(nearbyResponseArrayList.get(i).getMedia());
            // Skip places already added, keyed by uid
            if (!nearByRanking.containsKey(nearbyRes.getUid() + "")) {
                // String concatenation turns a null uid into the key "null", so all entries
                // without a uid share one key and only the first of them is kept. The map and the
                // list are updated together, which keeps them holding the same entries.
                nearByRanking.put(nearbyRes.getUid() + "", nearbyRes);
                nearbyResponseList.add(nearbyRes);
            }

        }
    }
}
