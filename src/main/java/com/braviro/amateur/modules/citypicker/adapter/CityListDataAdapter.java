/*
 * Feeds the city picker list from a CityListViewModel. Each row is a CityHolder bound to the city
 * at the same index in the view model's sorted city list, and a letter header is shown only when
 * that city carries a letter. Row clicks go to the OnCityClickListener that was captured when the
 * holder was created, so setOnCityClickListener has to be called before any rows are built.
 * setViewModel swaps the data and redraws the whole list.
 */
package com.braviro.amateur.modules.citypicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.citypicker.viewmodel.CityListViewModel;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class CityListDataAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private CityListViewModel viewModel;
    private LayoutInflater inflater;
    private OnCityClickListener cityClickListener;

    public CityListDataAdapter(Context context, CityListViewModel viewModel) {
        this.viewModel = viewModel;
        this.inflater = LayoutInflater.from(context);
    }

    public void setViewModel(CityListViewModel viewModel) {
        this.viewModel = viewModel;
        notifyDataSetChanged();
    }

    /**
     * Returns the position stored for a section letter in the view model's letter index.
     */
    public Integer getPositionForLetter(String letter) {
        return viewModel.getLetterIndexes().get(letter);
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createCityHolder(parent, position);
    }

    public CityHolder createCityHolder(ViewGroup parent, int position) {
        return CityHolder.create(inflater, parent, cityClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCityHolder is the only place holders are made.
        bindCityHolder((CityHolder) holder, position);

    }

    public void bindCityHolder(CityHolder holder, int position) {
        holder.bind(position, viewModel.getSortedCities().get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return (viewModel == null) ? 0 : viewModel.getSortedCities().size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        private int position;
        private City city;

        static CityHolder create(LayoutInflater inflater, ViewGroup parent, OnCityClickListener listener) {
            View itemView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
            final CityHolder holder = new CityHolder(itemView);
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // holder.city is read when the click happens, so a recycled holder reports the
                    // city it is bound to now, not the first city it showed.
                    listener.onCityClick(holder.city);
                }
            });
            return holder;
        }

        public CityHolder(View itemView) {
            super(itemView);
        }

        void bind(int position, City city) {
            this.position = position;
            this.city = city;
            itemView.setTag(position);

            TextView tvLetter = (TextView) itemView.findViewById(R.id.tv_item_city_listview_letter);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_item_city_listview_name);
            tvName.setText(city.getName());

            // A city with no letter hides the header with GONE, so it takes no space. VISIBLE must
            // be set again on the other branch because holders are reused and may arrive hidden.
            if (city.getLetter() == null) {
                tvLetter.setVisibility(View.GONE);
            } else {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(city.getLetter());
            }
        }
    }

    public interface OnCityClickListener {

        void onCityClick(City city);
    }
}
