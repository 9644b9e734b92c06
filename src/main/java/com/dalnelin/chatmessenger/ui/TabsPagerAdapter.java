/*
 * Supplies five tab fragments to a pager. Each fragment is created on first request and cached in
 * an array, so later requests return the same instance.
 */
package com.dalnelin.chatmessenger.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
	// The fragments that we will be showing
	private Fragment[] fragments = new Fragment[5];
	
	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	 

	@Override
	public Fragment getItem(int index) {
		
		// Cases have no break and fall through. Each case tests fragments[index] for the same
		// index, so only the matching case creates an instance and the later ones find it set. An
		// index outside 0–4 fails on the array read.
		switch(index) {
		case 0: 
			if (fragments[index] == null) {
				fragments[index] = new RecentChatFragment();
			}
		case 1:
			if (fragments[index] == null) {
				fragments[index] = new RecentCallFragment();
			}
		case 2:
			if (fragments[index] == null) {
				fragments[index] = new ContactsFragment();
			}
		case 3:
			if (fragments[index] == null) {
				fragments[index] = new ProfileFragment();
			}
		case 4:
			if (fragments[index] == null) {
				fragments[index] = new NewSettingsFragment();
			}
	
		}
	 return fragments[index];
		 
		
	}

	@Override
	public int getCount() {
		// Always 5, the array length, however many fragments have been created.
		return fragments.length;
	}
	
	

}
