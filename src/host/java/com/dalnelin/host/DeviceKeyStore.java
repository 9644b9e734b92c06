/*
 * Serves the JCA KeyStore and AES KeyGenerator services of a provider named "AndroidKeyStore"
 * through two nested classes that share one static map of keys by alias. Initialising the
 * generator with a spec records the alias and size, generating makes random key bytes and stores
 * the key under that alias, and the store later returns it by alias. Because the map is static,
 * keys outlive store and generator instances but not the process, and load and store keep nothing.
 */
package com.dalnelin.host;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore", which Robolectric lacks: AES keys made by KeyGenerator under the
 * alias of their KeyGenParameterSpec and kept by alias in this process, so that the app's
 * encrypted preferences (androidx.security.crypto) open as on a device. Only secret keys.
 */
public class DeviceKeyStore extends Provider {

    /**
     * ConcurrentHashMap refuses null keys, so a null alias makes get, put and remove throw
     * NullPointerException.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "the device's key store, in this process");
        // JCA looks up these "Type.Algorithm" entries and creates the named classes through their
        // public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** The key store: the keys by alias. */
    public static class Store extends KeyStoreSpi {

        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password plays no part; an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is recorded, so a present alias reports the current time.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // The cast lets only secret keys in; any other key type throws ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("only secret keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("only secret keys");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * The KeyStore API needs load to be called before other use; here it only satisfies that,
         * as nothing is read.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** AES keys for a KeyGenParameterSpec, kept under its alias. */
    public static class Generator extends KeyGeneratorSpi {

        private String alias;
        /**
         * Used when the spec gives a size of zero or less.
         */
        private int size = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // The methods are found by name, so any spec object with public getKeystoreAlias
                // and getKeySize methods works; if one is missing, the call throws
                // IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int specSize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                size = specSize > 0 ? specSize : 256;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
            }
            // A null random keeps the generator's own SecureRandom.
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            // Like the other init without a spec, this is refused, so a generated key always has a
            // spec's alias.
            throw new IllegalStateException("AndroidKeyStore keys need a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The size is in bits: 256 gives 32 bytes and 128 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Generating again under the same alias replaces the earlier key in the store.
            KEYS.put(alias, key);
            return key;
        }
    }
}
