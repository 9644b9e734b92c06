/*
 * Checks keyboard history: reused stickers and GIFs appear once with the last used first. It also
 * checks that the smiley emoji list has twenty distinct items, and that a GIF search answered with
 * HTTP 429 ends in an ERROR resource. setUp opens an NPdatabase through NPDataBaseModule's
 * provider and tearDown closes it, so each test starts from a database of its own. Repositories
 * get the "keyboard" preferences, executors that run inline, and a NeeoWebServices from
 * CannedServer, except in the search test, which builds its own Retrofit service. Results are
 * awaited with LiveDataWait.until using a predicate for the state under test.
 */
package com.dalnelin.dashboard.chats.localsticker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.dashboard.chats.emojikeyboard.NeeoLocalEmojiManager;
import com.dalnelin.dashboard.chats.gif.NeeoGifCategory;
import com.dalnelin.dashboard.chats.gif.NeeoGifRepository;
import com.dalnelin.dashboard.chats.gif.NeeoGifViewModel;
import com.dalnelin.dashboard.chats.remotestickers.NeeoRemoteStickerRepository;
import com.dalnelin.testsupport.CannedServer;
import com.dalnelin.testsupport.LiveDataWait;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.di.modules.NPDataBaseModule;
import com.zenvinex.neeopost.di.modules.NPDataBaseModule_ProvideDbFactory;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/** Sticker and GIF keyboards: used stickers and GIFs are kept in NPdatabase, last used first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class StickerAndGifKeyboardTest {
    private NPdatabase db;
    private NeeoBaseApp app;
    private SharedPreferences prefs;
    /**
     * All three executors run each task on the calling thread, so DAO writes are done before the
     * next line.
     */
    private final AppExecutors inline = new AppExecutors(Runnable::run, Runnable::run, Runnable::run);
    /**
     * Shared by the tests that do not replace the network service.
     */
    private final NeeoWebServices webServices = new CannedServer().create(NeeoWebServices.class);

    @Before
    public void setUp() {
        app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        // The database comes from the same module provider that builds it for the app.
        db = NPDataBaseModule_ProvideDbFactory.proxyProvideDb(new NPDataBaseModule(), app);
    }

    @After
    public void tearDown() {
        // Releases the database so the next test's setUp opens a new one.
        db.close();
    }

    /**
     * Every sticker shares category "cats", and its path is built from its id, e.g. "a" gives
     * "/stickers/a.png".
     */
    private static NeeoStickerModel sticker(String id) {
        NeeoStickerModel model = new NeeoStickerModel();
        model.setEmojiMediaId(id);
        model.setCategoryID("cats");
        model.setEmojiPath("/stickers/" + id + ".png");
        return model;
    }

    private static List<String> ids(List<NeeoStickerModel> stickers) {
        List<String> ids = new ArrayList<>();
        for (NeeoStickerModel model : stickers) {
            ids.add(model.getEmojiMediaId());
        }
        return ids;
    }

    @Test
    public void recentTabShowsEachUsedStickerOnceLastUsedFirst() {
        // the stickers of a downloaded category are stored before they can be used
        db.remoteStickerDAO().insertStickers(java.util.Arrays.asList(sticker("a"), sticker("b"), sticker("c")));
        // The view model works over the sticker DAO through the remote sticker repository.
        NeeoLocalStickerViewModel viewModel = new NeeoLocalStickerViewModel(
                new NeeoRemoteStickerRepository(db.remoteStickerDAO(), prefs, inline, app, webServices),
                inline);
        // The view model is pointed at category ID "0" before getStickers, and getLiveData is then
        // checked against the used-sticker order.
        NeeoStickerCategoryModel recent = new NeeoStickerCategoryModel();
        recent.setCategoryID("0");
        viewModel.setNeeoStickerWithCategory(recent);
        viewModel.getStickers();

        // Use order is a, b, a, with a one-second sleep between uses so each use has a later time
        // than the one before.
        viewModel.insertUsedSticker(sticker("a"));
        SystemClock.sleep(1000);
        viewModel.insertUsedSticker(sticker("b"));
        SystemClock.sleep(1000);
        viewModel.insertUsedSticker(sticker("a"));

        // Waits until both stickers are listed with a on top, since a was used last.
        List<NeeoStickerModel> shown = LiveDataWait.until(viewModel.getLiveData(),
                list -> list.size() == 2 && "a".equals(list.get(0).getEmojiMediaId()));
        assertEquals("[a, b]", ids(shown).toString());
        // Two rows for three uses shows that reusing a updates its row instead of adding one.
        assertEquals(Integer.valueOf(2), db.remoteStickerDAO().getRecentStickerCount());
    }

    @Test
    public void reusedGifMovesUpWithoutASecondRowAndEmojiListIsComplete() {
        // The GIF view model is built over the GIF DAO with the same preferences and inline
        // executors.
        NeeoGifViewModel viewModel = new NeeoGifViewModel(
                new NeeoGifRepository(prefs, db.neeoGifDao(), inline, app, webServices));
        // The URLs are used in the order one, two, one, kept apart by one-second sleeps, so that
        // one is the latest use.
        viewModel.insertGif(new NeeoGifModel(0L, "https://gifs.invalid/one.gif"));
        SystemClock.sleep(1000);
        viewModel.insertGif(new NeeoGifModel(0L, "https://gifs.invalid/two.gif"));
        SystemClock.sleep(1000);
        viewModel.insertGif(new NeeoGifModel(0L, "https://gifs.invalid/one.gif"));

        // The type "local" selects the stored GIFs, and getGifs then publishes them through
        // getmGifsResponse.
        viewModel.setType(NeeoGifCategory.local.name());
        viewModel.getGifs();
        Resource<List<NeeoGifModel>> local = LiveDataWait.until(viewModel.getmGifsResponse(),
                r -> r.status == Status.SUCCESS);
        // Two rows for three inserts: reusing one moves it to the top without adding a row.
        assertEquals(2, local.data.size());
        assertEquals("https://gifs.invalid/one.gif", local.data.get(0).getUrl());

        List<?> smileys = NeeoLocalEmojiManager.loadSmileyEmoji();
        assertEquals(20, smileys.size());
        // The HashSet size equals the list size only when none of the 20 items repeats.
        assertEquals(20, new HashSet<>(smileys).size());
    }

    @Test
    public void gifSearchAnsweredWithAnErrorStatusEndsTheLoading() {
        // the GIF service turns the search down, e.g. with a rate limit
        OkHttpClient limited = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(429).message("Too Many Requests")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()).build();
        // The .invalid base URL is never contacted, because the interceptor returns before any
        // connection is made.
        NeeoWebServices service = new Retrofit.Builder().baseUrl("https://server.invalid/").client(limited)
                .build().create(NeeoWebServices.class);
        NeeoGifRepository repository = new NeeoGifRepository(prefs, db.neeoGifDao(), inline, app, service);

        // Waits for the first non-LOADING status, which must be ERROR for a 429 answer.
        Resource<List<NeeoGifModel>> result = LiveDataWait.until(repository.getGifs("kitten"),
                r -> r.status != Status.LOADING);
        assertEquals(Status.ERROR, result.status);
    }
}
