/*
 * Lazily builds and caches Amazon S3 access objects: a credentials provider from the AWS mobile
 * client, an S3 client and a transfer utility. Each getter builds its object on first use and
 * returns the same one afterwards. getTransferUtility calls getS3Client, which calls
 * getCredProvider, so the first transfer request can block until the mobile client finishes
 * initializing. All three S3 getters share the sS3Client field, so whichever runs first decides
 * the client every later call receives. These are instance fields, so each AmazonServiceUtils
 * object keeps its own cache.
 */
package com.zenvinex.neeopost.utilities;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

public class AmazonServiceUtils {
    private AWSCredentialsProvider sMobileClient;
    private AmazonS3Client sS3Client;
    private TransferUtility sTransferUtility;


    public void cognitor(Context application) {

        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                application,
               "",
                Regions.AP_SOUTHEAST_1
        );
    }

    /**
     * Blocks the calling thread on a one-count latch until AWSMobileClient.initialize reports
     * either success or an error; both callbacks release the latch. After either outcome the
     * shared client instance is stored and returned, so a failed initialization is cached too. If
     * the wait is interrupted, the field stays null and null is returned.
     */
    private AWSCredentialsProvider getCredProvider(Context context) {
        if (sMobileClient == null) {
            final CountDownLatch latch = new CountDownLatch(1);

            AWSMobileClient.getInstance().initialize(context, new Callback<UserStateDetails>() {
                @Override
                public void onResult(UserStateDetails result) {
                    latch.countDown();
                }

                @Override
                public void onError(Exception e) {
                    latch.countDown();
                }
            });
            try {
                latch.await();
                sMobileClient = AWSMobileClient.getInstance();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return sMobileClient;
    }

    public AmazonS3Client getS3Client(Context context) {
        if (sS3Client == null) {
            String regionString = null;
            Region region = null;
            try {
                // Reads the Region value in the S3TransferUtility section of the app's AWS
                // configuration; a JSON error leaves region null.
                regionString = new AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Region");
                region = Region.getRegion(regionString );
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (region != null) {
                sS3Client = new AmazonS3Client(getCredProvider(context), region);
            } else {
                sS3Client =new AmazonS3Client(getCredProvider(context), region);
            }

        }
        return sS3Client;
    }

    public AmazonS3Client getS3Client(Context context,String regionString)  {
        if (sS3Client == null) {
            // The region string only matters on the first call; later calls return the cached
            // client whatever region they name.
            Region region = Region.getRegion(regionString );

            if (region != null) {
                sS3Client = new AmazonS3Client(getCredProvider(context), region);
            } else {

                sS3Client =new AmazonS3Client(getCredProvider(context), region);
            }

        }
        return sS3Client;
    }

    /**
     * Uses a Cognito caching credentials provider fixed to the ap-southeast-1 region instead of
     * the mobile client. This happens only if no S3 client is cached yet; otherwise it returns the
     * client an earlier getter stored.
     */
    public AmazonS3Client getS3ClientForPrivateBucket(Context context) {
        if (sS3Client == null) {
            String regionString = null;
            Region region = null;
            try {
                regionString = new AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Region");
                region = Region.getRegion("ap-southeast-1" );
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    context,
                    "YOUR_COGNITO_IDENTITY_POOL_ID",
                    Regions.AP_SOUTHEAST_1
            );

            if (region != null) {
                sS3Client = new AmazonS3Client(credentialsProvider, region);
            } else {
                sS3Client =new AmazonS3Client(credentialsProvider, region);
            }

        }
        return sS3Client;
    }


    public TransferUtility getTransferUtility (Context context) {
        if (sTransferUtility == null) {
            // Built from getS3Client(context), so it uses the client for the configured region
            // unless another getter already cached a different one.
            sTransferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(getS3Client(context))
                    .awsConfiguration(new AWSConfiguration(context))
                    .build();
        }
        return sTransferUtility;
    }
}
