/*
 * Supplies SmartTabLayout with tab views that each show the adapter's page title beside a red
 * number badge. It keeps each badge TextView in a list indexed by tab position, and setRedNumber
 * later uses that position to update the badge's count and visibility.
 */
package com.braviro.amateur.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commons.utils.Collections;
import com.braviro.commonui.view.tab.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamRedNumberTabProvider implements SmartTabLayout.TabProvider {
    private final LayoutInflater inflater;
    private List<TextView> redNumberViews;

    public TeamRedNumberTabProvider(Context context) {
        inflater = LayoutInflater.from(context);
        redNumberViews = new ArrayList<>();
    }

    /**
     * Only positions from 1 up to one less than the number of created tabs are updated, so
     * position 0 and any other index are ignored. A count of 3 shows "3" and makes the badge
     * visible, while 0 or a negative count hides it with GONE so it takes no space.
     */
    public void setRedNumber(int position, long redNumber) {
        if (position > 0 && position < Collections.sizeOf(redNumberViews)) {
            redNumberViews.get(position).setText(String.valueOf(redNumber));
            redNumberViews.get(position).setVisibility(redNumber > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View root = inflater.inflate(R.layout.team_red_number_tab_item, container, false);
        TextView tabNameText = (TextView) root.findViewById(R.id.tv_tab);
        // List.add(index, ...) throws when the position is greater than the list size, so tabs
        // must be created in position order starting at 0.
        redNumberViews.add(position, (TextView) root.findViewById(R.id.tv_red_number));
        if (tabNameText != null) {
            tabNameText.setText(adapter.getPageTitle(position));
        }
        return root;
    }
}
