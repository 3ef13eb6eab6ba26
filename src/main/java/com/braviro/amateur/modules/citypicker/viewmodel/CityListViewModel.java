/*
 * Turns a raw PBLocation list into a sorted city list with a letter-to-position index for the side
 * letter bar, and filters that list by keyword. The constructor filters and sorts the locations,
 * then buildIndex marks group headers and fills letterIndexes. If no city remains, both
 * collections stay empty and hasData returns false. search builds a new model from the matching
 * locations, so the subset gets its own headers and index, and delivers it through
 * subscribeSearch.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import android.text.TextUtils;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationLevel;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CityListViewModel implements Serializable {

  private final List<City> sortedCities = new ArrayList<>();
  private final Map<String, Integer> letterIndexes = new HashMap<>();
  private long lastModifyTime; // 离线数据最后更新时间

  public List<City> getSortedCities() {
    return sortedCities;
  }

  public Map<String, Integer> getLetterIndexes() {
    return letterIndexes;
  }

  public CityListViewModel(List<PBLocation> pbLocations) {
    List<City> cities = toSortedCities(pbLocations);
    // With no cities, this early return leaves sortedCities and letterIndexes empty.
    if (Collections.isEmpty(cities)) return;
    buildIndex(cities);
  }

  private List<City> toSortedCities(List<PBLocation> pbLocations) {
    // 过滤掉一些不常用的数据（比如：区）
    return NullChecks.flattenToObservable(pbLocations, input -> input)
        .filter(pbLocation -> {
          PBLocationLevel level = ProtoUtils.getOrDefaultEnum(pbLocation.level, PBLocationLevel.class);
          // Only locations whose level, as read by getOrDefaultEnum, is neither DISTRICT nor
          // PROVINCE are kept.
          return level != PBLocationLevel.DISTRICT && level != PBLocationLevel.PROVINCE;
        })
        .map(City::new)
        .toSortedList((city1, city2) -> city1.getPbLocation().nameSpelling.compareTo(city2.getPbLocation().nameSpelling))
        .blockingGet();

  }

  private void buildIndex(List<City> cities) {
    String lastLetter = "";
    HashSet<String> set = new HashSet<>();
    Map<String, Integer> letterMap = new HashMap<>();
    for (int i = 0, size = cities.size(); i < size; ++i) {
      City city = cities.get(i);
      String beforeUpperLetter = city.getPinyinFirst();
      // A city gets a header letter only when its letter differs from the previous city's. First
      // letters B, B, C give headers B, null, C, and letterIndexes becomes B to 0 and C to 2. A
      // letter that returns after a different one gets a header again, but the index keeps its
      // first position.
      if (!TextUtils.equals(beforeUpperLetter, lastLetter)) {
        city.setLetter(beforeUpperLetter);
      } else {
        city.setLetter(null);
      }
      if (!set.contains(beforeUpperLetter)) {
        letterMap.put(beforeUpperLetter, i);
        set.add(beforeUpperLetter);
      }
      lastLetter = beforeUpperLetter;
    }
    // The fields are filled only after the loop completes.
    sortedCities.clear();
    sortedCities.addAll(cities);
    letterIndexes.clear();
    letterIndexes.putAll(letterMap);
  }

  public boolean hasData() {
    return Collections.isNotEmpty(sortedCities) && Collections.isMapNotEmpty(letterIndexes);
  }

  public Disposable search(String keyword, final ObservableTransformer<CityListViewModel, CityListViewModel> loadingTransformer, Consumer<CityListViewModel> consumer) {
    // Returns null without subscribing when there is nothing to search.
    if (Collections.isEmpty(sortedCities))
      return null;
    // A blank keyword emits this same model, so the full list comes back.
    if (Strings.anyBlank(keyword)) // 关键字为null或空字符串
      return subscribeSearch(Observable.just(this), loadingTransformer, consumer);
    keyword = keyword.trim().toLowerCase();
    boolean containsChinese = containsChinese(keyword);
    final String finalKeyword = keyword;
    // A keyword containing any CJK character matches city names by substring. Any other keyword
    // must match the start of nameSpelling or shortSpelling, both lowercased, so " BJ " becomes
    // "bj" and matches a shortSpelling that begins with "bj". The result is a new model, whose
    // lastModifyTime stays 0.
    return subscribeSearch(Observable.fromIterable(Collections.copyList(sortedCities))
            .filter(city -> containsChinese && city.getName().contains(finalKeyword)
                || !containsChinese && (city.getPbLocation().nameSpelling.toLowerCase().startsWith(finalKeyword) ||
                city.getPbLocation().shortSpelling.toLowerCase().startsWith(finalKeyword)))
            .map(City::getPbLocation)
            .toList()
            .map(CityListViewModel::new)
            .toObservable(),
        loadingTransformer,
        consumer);
  }

  public Disposable subscribeSearch(Observable<CityListViewModel> observable, final ObservableTransformer<CityListViewModel, CityListViewModel> loadingTransformer, Consumer<CityListViewModel> consumer) {
    // The work runs only once subscribed, after a 100 ms delay, under RxHelper.ioToMain and then
    // the caller's loadingTransformer. An error is only logged, and the consumer is not called.
    return observable
        .compose(RxHelper.ioToMain())
        .compose(loadingTransformer)
        .delaySubscription(100, TimeUnit.MILLISECONDS)
        .subscribe(consumer, throwable -> Ln.errorWithThrowable(throwable, "createSearch occurs error:" + throwable));
  }

  private static boolean containsChinese(String keyword) {
    if (Strings.anyBlank(keyword)) return false;
    for (char c : keyword.toCharArray()) {
      if (Strings.isCjkChar(c)) return true;
    }
    return false;
  }

  public long getLastModifyTime() {
    return lastModifyTime;
  }

  public void setLastModifyTime(long modifyTime) {
    this.lastModifyTime = modifyTime;
  }
}
