/*
 * Tests RegistrationViewModel and RegistrationRepository over the app's shared preferences, with
 * every executor running inline so each write is done when its call returns. setUp loads the
 * countries resource through readCountries, filling mCountries keyed by ISO code. The first test
 * runs the steps in order: choose a country, formatNumber, then insertPhoneNumber and
 * insertCountryCode, whose stored values depend on both.
 */
package com.dalnelin.registrationandverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnelin.chatmessenger.bo.Countries;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Phone entry: the country comes from the SIM, the number is cleaned and stored with its dial code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class RegistrationViewModelTest {

    private SharedPreferences prefs;
    private RegistrationRepository repository;
    private RegistrationViewModel viewModel;

    @Before
    public void setUp() {
        NeeoBaseApp app = (NeeoBaseApp) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        AppExecutors executors = new AppExecutors(Runnable::run, Runnable::run, Runnable::run);
        repository = new RegistrationRepository(prefs, executors, null, app);
        viewModel = new RegistrationViewModel(repository, null, executors);
        viewModel.readCountries(app.getResources().getStringArray(R.array.countries));
    }

    @Test
    public void numberTypedForTheSimCountryIsStoredWithItsDialCode() {
        // as processCountry does for a SIM from "pk"
        viewModel.country.setValue(viewModel.mCountries.get("PK"));
        // formatNumber drops the plus and one leading zero, so +03001234567 becomes 3001234567.
        viewModel.phone_number = "+03001234567";
        viewModel.formatNumber();
        viewModel.insertPhoneNumber();
        viewModel.insertCountryCode();

        assertEquals("3001234567", viewModel.phone_number);
        // The stored number is the dial code without its plus, 92, joined to the cleaned number;
        // the dial code itself is stored with the plus.
        assertEquals("923001234567", prefs.getString(Constants.phonenumber, null));
        assertEquals("+92", prefs.getString(Constants.countrycode, null));
    }

    @Test
    public void formatNumberDropsOnlyOnePlusAndOneLeadingZero() {
        // +0044123 loses one plus and one zero to become 044123, and the second zero stays; a
        // number with neither is left unchanged.
        viewModel.phone_number = "+0044123";
        viewModel.formatNumber();
        assertEquals("044123", viewModel.phone_number);
        viewModel.phone_number = "5550100";
        viewModel.formatNumber();
        assertEquals("5550100", viewModel.phone_number);
    }

    @Test
    public void countryEntriesAreKeyedByIsoCodeAndTheLastOneWins() {
        // Entries read name:dial:iso with an optional fourth flag part; without it, the flag code
        // falls back to the dial code, and the later BB entry replaces the earlier one.
        viewModel.readCountries(new String[]{"Alpha:+11:AA", "Beta:+22:BB:bf", "Beta2:+23:BB"});
        Countries alpha = viewModel.mCountries.get("AA");
        assertEquals("+11", alpha.getDial_code());
        assertEquals("+11", alpha.getFlag_code());
        assertEquals("Beta2", viewModel.mCountries.get("BB").getName());
        assertEquals(2, viewModel.mCountries.size());

        // readCountries replaces the whole map instead of adding to it, so AA is gone.
        viewModel.readCountries(new String[]{"Beta:+22:BB:bf"});
        assertEquals("bf", viewModel.mCountries.get("BB").getFlag_code());
        assertNull(viewModel.mCountries.get("AA"));
    }

    @Test
    public void freshAttemptResetsCodeCountersAndMovesToVerificationState() {
        prefs.edit().putInt(Constants.accesscodeentercount, 3)
                .putBoolean(Constants.resendaccesscodeused, true).commit();
        // insertValues resets the entered-code count to 0 and the resend flag to false, and sets
        // screen state 2.
        repository.insertValues();
        assertEquals(0, prefs.getInt(Constants.accesscodeentercount, -1));
        assertFalse(prefs.getBoolean(Constants.resendaccesscodeused, true));
        assertEquals(2, prefs.getInt(Constants.screenstate, -1));

        // insertScreenState stores the given value as it is.
        viewModel.insertScreenState(3);
        assertEquals(3, prefs.getInt(Constants.screenstate, -1));
    }

    @Test
    public void passwordHashFollowsTheStoredNumberAndTheIdStaysFixed() {
        // getUniqueID gives the same value on repeated calls.
        String id = viewModel.getUniqueID();
        assertEquals(id, viewModel.getUniqueID());
        prefs.edit().putString(Constants.phonenumber, "15550100").commit();
        // PREF_md5 holds the MD5 of the stored number, the device id and the unique id joined in
        // that order, so a new number gives a new hash.
        viewModel.saveMd5Password();
        String first = prefs.getString("PREF_md5", null);
        prefs.edit().putString(Constants.phonenumber, "15550101").commit();
        viewModel.saveMd5Password();
        assertEquals(Constants.computeMD5Hash("15550100"
                + com.dalnelin.chatmessenger.utils.NeeoUtils.getDeviceId() + id), first);
        assertTrue(!first.equals(prefs.getString("PREF_md5", null)));
    }
}
