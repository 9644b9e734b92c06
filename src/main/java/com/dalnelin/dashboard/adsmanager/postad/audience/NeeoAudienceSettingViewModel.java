/*
 * Holds the audience screen's state: which row is checked and the optional custom audience stored
 * for each of the five rows.
 */
package com.dalnelin.dashboard.adsmanager.postad.audience;

import com.dalnelin.baseclasses.BaseViewModel;
import com.zenvinex.neeopost.network.responseentity.NeeoCustomAudienceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NeeoAudienceSettingViewModel extends BaseViewModel {

    /**
     * -1 means no row is checked; otherwise it is the index of the checked option row, 0 to 4.
     */
    public int mPreviousPosition = -1;
    /**
     * One slot per option row, null while that row has no audience; the fixed-size nCopies list is
     * copied into an ArrayList so set works on it.
     */
    public List<NeeoCustomAudienceModel> customAudienceModelList = new ArrayList<>(Collections.nCopies(5, null));

    @Inject
    public NeeoAudienceSettingViewModel(NeeoAudienceSettingRepository repository) {
        super(repository);

    }
}
