/*
 * Wraps a PBLocation for the city list. At construction it takes a first pinyin letter from
 * nameSpelling and a display name that AreaUtils chooses from the location level. letter is the
 * only mutable field: CityListViewModel.buildIndex sets it to the group letter for the first city
 * of each group and to null for the rest.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.citypicker.utils.PinyinUtils;
import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.framework.protos.location.PBLocation;

import java.io.Serializable;

public class City implements Serializable {

  private final PBLocation pbLocation;
  private final String pinyinFirst;
  private final String name; // 当前城市名称，即name字段

  public PBLocation getPbLocation() {
    return pbLocation;
  }

  public String getPinyinFirst() {
    return pinyinFirst;
  }

  public String getName() {
    return name;
  }

  public City(PBLocation pbLocation) {
    this.pbLocation = pbLocation;
    this.pinyinFirst = PinyinUtils.getFirstLetter(pbLocation.nameSpelling);
    this.name = AreaUtils.getAreaNameByLevel(pbLocation);
  }

  private String letter; // 所在分组的首字母，非分组首个城市为null

  public String getLetter() {
    return letter;
  }

  public void setLetter(String letter) {
    this.letter = letter;
  }

  // 获取城市或者省份名称，优先使用城市名称
  public String getCityOrProvinceName() {
    // Returns cityName when it passes Strings.allNotBlank, otherwise provinceName by the same
    // test, otherwise the city_default_value string resource.
    return Strings.allNotBlank(pbLocation.cityName) ? pbLocation.cityName :
        Strings.allNotBlank(pbLocation.provinceName) ? pbLocation.provinceName : Views.getString(R.string.city_default_value);
  }

  // 获取城市或者省份ID，优先使用城市ID
  public int getCityOrProvinceId() {
    // Returns cityId if Values.intOrZero makes it non-zero, otherwise provinceId by the same test,
    // otherwise 0.
    return Values.intOrZero(pbLocation.cityId) != 0 ? pbLocation.cityId :
        Values.intOrZero(pbLocation.provinceId) != 0 ? pbLocation.provinceId : 0;
  }

  @Override
  public String toString() {
    return "City{" +
        "pbLocation=" + pbLocation +
        ", pinyinFirst='" + pinyinFirst + '\'' +
        ", name='" + name + '\'' +
        ", letter='" + letter + '\'' +
        '}';
  }
}
