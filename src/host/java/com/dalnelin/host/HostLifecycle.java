package com.dalnelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The device as a person holds it: a SIM of the machine's country (Robolectric's has none), as
 * the registration screen reads it to choose the country; and the app as Android installs it,
 * signed (Robolectric's package has no signature), with a plain local certificate, and the
 * person has allowed each permission that it asks for; the device's contacts (DeviceContacts).
 */
public class HostLifecycle extends DefaultTestLifecycle {

    @Override
    public void beforeTest(Method method) {
        super.beforeTest(method);
        String country = Locale.getDefault().getCountry().isEmpty() ? "us" : Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso(country);
        shadowOf(telephony).setNetworkCountryIso(country);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.signatures = new Signature[] {new Signature("local debug certificate".getBytes(StandardCharsets.UTF_8))};
        shadowOf(app).grantPermissions(installed.requestedPermissions);
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }
}
