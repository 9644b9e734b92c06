/*
 * Feeds four fragments to a ViewPager, one for each icon in imageResId. getItem builds the
 * fragment for a position the first time it is asked and keeps it in the fragments array, so later
 * calls return the same instance. Positions 2 and 3 each get their own ProfileFragment.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnelin.chatmessenger.ui.ProfileFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.fragments.ContactsAndCallFragmentDemo;
import com.dalnelin.chatmessenger.ui.home.RecentChatHomeFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class TabsPagerAdapter extends FragmentPagerAdapter
{
	/**
	 * The order of the icons matches the page positions, and the array's length (4) sets the size
	 * of the fragments cache and so the tab count.
	 */
	public static int imageResId[]={ 
			R.drawable.ic_chat_white, 
			R.drawable.ic_call_white, 
			R.drawable.profile_header, 
			R.drawable.ic_setting_white
			};
	/**
	 * This cache is indexed by page position and stays empty until getItem first asks for that
	 * page.
	 */
	private Fragment fragments[] = new Fragment[ imageResId.length ];
	
	public TabsPagerAdapter( FragmentManager fm ) {
		super(fm);
	}

	@Override
	public Fragment getItem( int position )
	{
		NeeoLogger.LogError("VIEW PAGER FRAGMENT", ""+position);
		// Every case creates its fragment only when its slot is still null.
		switch ( position )
		{
			case 0:
				if( fragments[position] == null )
					fragments[position] = new RecentChatHomeFragment();
					
				break;
			case 1:
				if( fragments[position] == null )
					fragments[position] = new ContactsAndCallFragmentDemo();
			case 2:
				if( fragments[position] == null )
					fragments[position] = new ProfileFragment();
			case 3:
				if( fragments[position] == null )
					fragments[position] = new ProfileFragment();	
		}

		return fragments[position];
	}

	@Override
	public int getCount() {
		// get item count - equal to number of tabs
		return fragments.length;
	}

}
