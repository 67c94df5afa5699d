/*
 * Hands a fixed list of fragments to a view pager, page i being element i of the list. A null list
 * reports zero pages, and getItem then returns null instead of reading the list.
 */
package com.qualatix.measuring.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualatix.measuring.base.MyBaseFragment;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

	private List<MyBaseFragment> mList;

	public MyPagerAdapter(FragmentManager fragmentManager,
						  List<MyBaseFragment> mList) {
		super(fragmentManager);
		this.mList=mList;
	}
	@Override
	public Fragment getItem(int position) {
		if (mList!=null) {
        	return mList.get(position);
		}
		return null;
        }
	
	@Override
	public int getCount() {
		return (mList == null ? 0 : mList.size());
	}
	
}
