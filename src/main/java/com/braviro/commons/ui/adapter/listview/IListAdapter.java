/*
 * Marker interface with no members, implemented by the ListView and RecyclerView list adapters.
 */
package com.braviro.commons.ui.adapter.listview;

public interface IListAdapter<T> {


}
