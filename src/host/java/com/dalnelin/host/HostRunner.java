package com.dalnelin.host;

import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.security.Security;
import java.util.Arrays;

/**
 * The host's part under Robolectric, for the start command and for any run beside the project
 * (`@RunWith(HostRunner.class)`): Robolectric with the shadows that make it behave as Android
 * does for this app. The app's own services start and bind for real (HostContextShadow), and
 * ContentResolver has the sync-status calls that the contact sync makes at start, Apache's
 * DefaultHttpClient takes the system's proxy as Android's own copy does (HttpClientShadow, named in
 * robolectric.properties: every sandbox, the tests' too, then instruments the same classes and
 * shares the app's native library); the device has its
 * key store (DeviceKeyStore) and a SIM (HostLifecycle). The manifest's
 * providers are created on the main thread when the process starts, before the Application's
 * onCreate, as Android does (Robolectric's own default creates each on the first thread that asks
 * for it). Screens follows the activities that the app starts.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Android's VM says it is Dalvik; libraries take their Android ways by it (Retrofit hands
        // its callbacks to the main thread).
        System.setProperty("java.vm.name", "Dalvik");
        // Each activity gets a context of its own on the display, as Android gives it (by default
        // Robolectric attaches activities to the application's context, which has no display).
        System.setProperty("robolectric.createActivityContexts", "true");
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return HostLifecycle.class;
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod frameworkMethod) {
        Class<?>[] own = super.getExtraShadows(frameworkMethod);
        Class<?>[] all = Arrays.copyOf(own, own.length + 2);
        all[own.length] = HostContextShadow.class;
        all[own.length + 1] = SyncStatusContentResolverShadow.class;
        return all;
    }
}
