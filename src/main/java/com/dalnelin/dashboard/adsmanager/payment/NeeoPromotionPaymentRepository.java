/*
 * Wraps each payment-related web call in a LiveData of Resource so the UI can follow one request
 * from loading to its result. Each public method creates a fresh MutableLiveData, marks it
 * loading, enqueues the matching web service call and returns at once; the Retrofit callback later
 * replaces the loading state with success or error. Three calls use the current user's username
 * from the base class, while card creation, card update and ad payment send the model they are
 * given. Every method checks responses in the same way, so a success always carries non-null data
 * and an error always carries null data.
 */
package com.dalnelin.dashboard.adsmanager.payment;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.PromotionResponse;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.requestentity.NeeoAdPayModel;
import com.zenvinex.neeopost.network.responseentity.NeeoPaymentMethodModel;
import com.zenvinex.neeopost.network.responseentity.NeeoTransactionModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserAdExpenseModel;
import com.zenvinex.neeopost.network.responseentity.NeeoUserCardDetails;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no request state of its own; each result lives only in the LiveData returned for that
 * call, so nothing is cached and calling a method again issues a new request.
 */
public class NeeoPromotionPaymentRepository extends BaseRepository {

    /**
     * Receives its dependencies by injection and hands all of them to the base repository, which
     * supplies the web services, user data and string lookup used below.
     */
    @Inject
    public NeeoPromotionPaymentRepository(SharedPreferences preferences,
                                          AppExecutors executors,
                                          NeeoBaseApp context,
                                          NeeoWebServices webServices) {
        super(preferences, executors, context, webServices);
    }

    /**
     * Fetches the current user's ad expense. The loading value is set with setValue before the
     * call is enqueued, so this must be called on the main thread, and an observer that subscribes
     * right away sees loading first.
     */
    public LiveData<Resource<NeeoUserAdExpenseModel>> getUserAdExpense() {
        MutableLiveData<Resource<NeeoUserAdExpenseModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // The username is read when the call is made, so getUserData() must return a user here,
        // and the request is tied to whoever is signed in at that moment.
        getWebServices().getUserExpenseOnAd(getUserData().getUsername())
                .enqueue(new Callback<PromotionResponse<NeeoUserAdExpenseModel>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<NeeoUserAdExpenseModel>> call, Response<PromotionResponse<NeeoUserAdExpenseModel>> response) {
                        // Responses are checked in this order: HTTP success, exact HTTP 200, a
                        // non-null body, then a body status code of 200 with non-null data. For
                        // example, HTTP 200 with a body status of 401 becomes an error carrying
                        // the body's status message, while HTTP 204 passes isSuccessful but fails
                        // the 200 check and becomes an error with the HTTP reason phrase.
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        // Reached when the server answers 200 at the HTTP level
                                        // but reports failure in its body, or reports 200 with no
                                        // data; the server's own status message is used then.
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    // A 200 response without a body ends here with the HTTP reason
                                    // phrase.
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            // Non-2xx statuses such as 401 or 500 end here; the error body is not
                            // read, only the HTTP reason phrase is passed on.
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    // Called for transport failures such as no connectivity, or when the body
                    // could not be converted; the throwable is dropped and a fixed localized
                    // string is shown instead.
                    @Override
                    public void onFailure(Call<PromotionResponse<NeeoUserAdExpenseModel>> call, Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        // Returned before the call completes; the caller observes it for the loading state now and
        // the outcome later.
        return data;
    }

    /**
     * Loads the user's payment methods, each of which the adaptor shows with its attached cards.
     * An empty list from the server still counts as success, because only a null list is rejected.
     */
    public LiveData<Resource<List<NeeoPaymentMethodModel>>> getPaymentMethods() {
        MutableLiveData<Resource<List<NeeoPaymentMethodModel>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().getPaymentMethods(getUserData().getUsername())
                .enqueue(new Callback<PromotionResponse<List<NeeoPaymentMethodModel>>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<List<NeeoPaymentMethodModel>>> call, Response<PromotionResponse<List<NeeoPaymentMethodModel>>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<List<NeeoPaymentMethodModel>>> call, Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Sends new card details to the server and yields the card data from the server's response
     * rather than the object passed in.
     */
    public LiveData<Resource<NeeoUserCardDetails>> createPaymentCard(NeeoUserCardDetails userCardDetails) {
        MutableLiveData<Resource<NeeoUserCardDetails>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        // Unlike the fetch methods, no username is added here; the request carries exactly the
        // object given.
        getWebServices().createPaymentCard(userCardDetails)
                .enqueue(new Callback<PromotionResponse<NeeoUserCardDetails>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<NeeoUserCardDetails>> call, Response<PromotionResponse<NeeoUserCardDetails>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<NeeoUserCardDetails>> call, Throwable t) {
                        // Same fallback message as every other call here, so the UI cannot tell
                        // from the text alone which request failed.
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Updates an existing card through the same flow as createPaymentCard; the two differ only in
     * the web service call made.
     */
    public LiveData<Resource<NeeoUserCardDetails>> updatePaymentCard(NeeoUserCardDetails userCardDetails) {
        MutableLiveData<Resource<NeeoUserCardDetails>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().updatePaymentCard(userCardDetails)
                .enqueue(new Callback<PromotionResponse<NeeoUserCardDetails>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<NeeoUserCardDetails>> call, Response<PromotionResponse<NeeoUserCardDetails>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<NeeoUserCardDetails>> call, Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Submits an ad payment. Each call sends one payment request and calling again sends another,
     * since nothing here deduplicates attempts.
     */
    public LiveData<Resource<NeeoAdPayModel>> payForAd(NeeoAdPayModel adPayModel) {
        MutableLiveData<Resource<NeeoAdPayModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().payForAd(adPayModel)
                .enqueue(new Callback<PromotionResponse<NeeoAdPayModel>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<NeeoAdPayModel>> call, Response<PromotionResponse<NeeoAdPayModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    // The payment counts as done only when both the HTTP status
                                    // and the body status are 200 and the server returns data; any
                                    // other outcome is reported as an error.
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<NeeoAdPayModel>> call, Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }

    /**
     * Loads the current user's transaction list for display as receipts; as with the other list
     * call, an empty list is a success.
     */
    public LiveData<Resource<List<NeeoTransactionModel>>> receipts() {
        MutableLiveData<Resource<List<NeeoTransactionModel>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading(null));
        getWebServices().getTransactions(getUserData().getUsername())
                .enqueue(new Callback<PromotionResponse<List<NeeoTransactionModel>>>() {
                    @Override
                    public void onResponse(Call<PromotionResponse<List<NeeoTransactionModel>>> call, Response<PromotionResponse<List<NeeoTransactionModel>>> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    if (response.body().getStatus().getCode() == 200 && response.body().getData() != null) {
                                        data.setValue(Resource.success(response.body().getData()));
                                    } else {
                                        data.setValue(Resource.error(response.body().getStatus().getMessage(), null));
                                    }
                                } else {
                                    data.setValue(Resource.error(response.message(), null));
                                }
                            } else {
                                data.setValue(Resource.error(response.message(), null));
                            }
                        } else {
                            data.setValue(Resource.error(response.message(), null));
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse<List<NeeoTransactionModel>>> call, Throwable t) {
                        data.setValue(Resource.error(getResourceString(R.string.txt_something), null));
                    }
                });
        return data;
    }
}
