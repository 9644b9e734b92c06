/*
 * Holds the crop settings the activity reads from its intent: the ratio type and the raw ratio
 * string. They sit alongside the base class's progress and toast state.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import com.dalnelin.baseclasses.BaseViewModel;

import javax.inject.Inject;

public class NeeoImageCropperViewModel extends BaseViewModel {

    private NeeoImageCropperRepository repository;
    /**
     * Null until setAspectRatioType is called, which the activity does before anything reads it.
     */
    private AspectRatio mAspectRatioType;
    /**
     * Expected in "width,height" form, for example "4,3". It is stored raw and split by the
     * activity, not here.
     */
    private String mAspectRatio = "";


    @Inject
    public NeeoImageCropperViewModel(NeeoImageCropperRepository repository) {
        super(repository);
        this.repository = repository;
    }

    public AspectRatio getAspectRatioType() {
        return mAspectRatioType;
    }

    public void setAspectRatioType(AspectRatio mAspectRatioType) {
        this.mAspectRatioType = mAspectRatioType;
    }

    public String getAspectRatio() {
        return mAspectRatio;
    }

    public void setAspectRatio(String mAspectRatio) {
        this.mAspectRatio = mAspectRatio;
    }
}
