/*
 * Checks CityListViewModel's sorting and search over six locations, of which only the four cities
 * are kept. Search answers through a callback, so the search helper pumps the main looper until
 * the result arrives or five seconds pass. The names and letters helpers flatten the sorted cities
 * into lists for comparison.
 */
package com.braviro.amateur.modules.citypicker;

import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.citypicker.viewmodel.CityListViewModel;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The city list the picker shows: cities only, in spelling order, one letter head a group, and the
 * search box's matching (Chinese anywhere in the name, spellings by their start).
 */
@RunWith(RobolectricTestRunner.class)
public class CityListRulesTest {

    /**
     * One province, four cities and one district, given out of spelling order so the sort has work
     * to do.
     */
    private static final CityListViewModel LIST = new CityListViewModel(Arrays.asList(
            location(440000, PBLocationLevel.PROVINCE, "广东", "guangdong", "gd"),
            location(440300, PBLocationLevel.CITY, "深圳", "shenzhen", "sz"),
            location(440100, PBLocationLevel.CITY, "广州", "guangzhou", "gz"),
            location(440106, PBLocationLevel.DISTRICT, "天河区", "tianhe", "th"),
            location(110100, PBLocationLevel.CITY, "北京", "beijing", "bj"),
            location(310100, PBLocationLevel.CITY, "上海", "shanghai", "sh")));

    @Test
    public void listHoldsCitiesInSpellingOrderWithOneHeadALetter() {
        // Sorted by spelling: beijing, guangzhou, shanghai, shenzhen.
        assertEquals(Arrays.asList("北京", "广州", "上海", "深圳"), names(LIST));
        // Only the first city of each initial carries the letter, so shenzhen, coming after
        // shanghai, has null.
        assertEquals(Arrays.asList("B", "G", "S", null), letters(LIST));
        // S starts at index 2, shanghai's position; T has no entry because tianhe is a district
        // and was dropped.
        assertEquals(Integer.valueOf(2), LIST.getLetterIndexes().get("S"));
        assertNull(LIST.getLetterIndexes().get("T"));
    }

    @Test
    public void searchMatchesChineseAnywhereAndSpellingsFromTheirStart() {
        assertEquals(Arrays.asList("广州"), names(search("州")));
        // Upper case and the trailing space do not stop the match: sh begins both shanghai and
        // shenzhen.
        assertEquals(Arrays.asList("上海", "深圳"), names(search("SH ")));
        // gz matches guangzhou through its short spelling.
        assertEquals(Arrays.asList("广州"), names(search("gz")));
        // zhou lies inside guangzhou but not at its start, so nothing matches.
        assertEquals(new ArrayList<String>(), names(search("zhou")));
        // An empty key gives all four cities.
        assertEquals(4, search("").getSortedCities().size());
    }

    private static CityListViewModel search(String key) {
        AtomicReference<CityListViewModel> found = new AtomicReference<>();
        // The identity transformer leaves the search's stream unchanged, and found::set receives
        // the resulting model.
        LIST.search(key, upstream -> upstream, found::set);
        // Polls for up to five seconds, idling the main looper so a result posted there is
        // delivered; on timeout the method returns null.
        long end = System.currentTimeMillis() + 5000;
        while (found.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        return found.get();
    }

    private static List<String> names(CityListViewModel model) {
        List<String> names = new ArrayList<>();
        for (City city : model.getSortedCities()) {
            names.add(city.getName());
        }
        return names;
    }

    private static List<String> letters(CityListViewModel model) {
        List<String> letters = new ArrayList<>();
        for (City city : model.getSortedCities()) {
            letters.add(city.getLetter());
        }
        return letters;
    }

    /**
     * Fills the id and name fields that match the level: city, province, otherwise district.
     */
    private static PBLocation location(int id, PBLocationLevel level, String name, String spelling, String shortSpelling) {
        PBLocation.Builder builder = new PBLocation.Builder().locationId(id).level(level)
                .nameSpelling(spelling).shortSpelling(shortSpelling);
        return level == PBLocationLevel.CITY ? builder.cityId(id).cityName(name).build()
                : level == PBLocationLevel.PROVINCE ? builder.provinceId(id).provinceName(name).build()
                : builder.districtId(id).districtName(name).build();
    }
}
