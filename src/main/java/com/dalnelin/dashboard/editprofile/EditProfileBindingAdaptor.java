/*
 * Binds a gender string from layout XML to a male and a female radio button inside a RadioGroup.
 */
package com.dalnelin.dashboard.editprofile;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

public class EditProfileBindingAdaptor {
    @BindingAdapter(value = {"epMale", "epFemale", "setGender"}, requireAll = true)
    public static void setGender(RadioGroup radioGroup, RadioButton radioMaleButton, RadioButton radioFemaleButton, String selectedGender) {
        // If either button or the gender is null, nothing happens; any value other than the male
        // type, compared ignoring case, checks the female button.
        if (radioMaleButton != null && radioFemaleButton != null && selectedGender != null) {
            if (selectedGender.equalsIgnoreCase(Gender.MALE.getType()))
                radioMaleButton.setChecked(true);
            else
                radioFemaleButton.setChecked(true);
        }
    }
}
