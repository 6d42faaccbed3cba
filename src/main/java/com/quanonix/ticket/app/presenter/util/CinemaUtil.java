/*
 * Holds a lazily created singleton with two cinema helpers. One orders a cinema list into display
 * groups and flags the head of each group to show a district header. The other picks the cinema to
 * show from stored preferences: the saved current cinema, the last and current city codes, and the
 * cached cinema list with its city code.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CinemaUtil {

    public static CinemaUtil getInstance() {
        return CinemaUtilHolder.Instance;
    }

    private CinemaUtil() {
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created once, on
     * first use, by the class loader.
     */
    private static class CinemaUtilHolder {
        private static CinemaUtil Instance = new CinemaUtil();
    }

    /**
     * The output is favourites first, then district groups in first-seen order, then district-less
     * cinemas. Example: A(favourite), B(d1), C(d2), D(d1), E(no district) gives A, B, D, C, E,
     * with A, B, C and E flagged as heads.
     */
    public List<CinemaVo> classifyCinemaDistrict(List<CinemaVo> cinemaVoList) {
        LinkedHashMap<String, List<CinemaVo>> map = new LinkedHashMap<>();
        List<CinemaVo> cinemaList = new ArrayList<>();
        List<CinemaVo> favouriteCinemaList = new ArrayList<>();
        List<CinemaVo> nullDistrictCinemaList = new ArrayList<>();

        for (CinemaVo cinemaVo : cinemaVoList) {
            // The flag is cleared first so values from earlier calls don't linger; only group
            // heads are set true below.
            cinemaVo.showDistrict = false;
            // Favourites are checked before district, so a favourite never also appears in a
            // district group.
            if (cinemaVo.isFavorite()) {
                favouriteCinemaList.add(cinemaVo);
                continue;
            }
            if (AndroidUtil.getInstance().isEmpty(cinemaVo.getDistrict())) {
                nullDistrictCinemaList.add(cinemaVo);
                continue;
            }
            String key = cinemaVo.getDistrict();
            List<CinemaVo> cinemaVoListTemp = map.get(key);
            if (cinemaVoListTemp == null) {
                cinemaVoListTemp = new ArrayList<>();
                cinemaVoListTemp.add(cinemaVo);
                map.put(key, cinemaVoListTemp);
                continue;
            }
            cinemaVoListTemp.add(cinemaVo);
        }

        if (!AndroidUtil.getInstance().isEmpty(favouriteCinemaList)) {
            favouriteCinemaList.get(0).showDistrict = true;
            cinemaList.addAll(favouriteCinemaList);
        }

        if (!AndroidUtil.getInstance().isEmpty(nullDistrictCinemaList)) {
            nullDistrictCinemaList.get(0).showDistrict = true;
            // The empty-string key is inserted after the loop, so as a new key it follows all
            // district groups in the LinkedHashMap.
            map.put("", nullDistrictCinemaList);
        }

        for (List<CinemaVo> value : map.values()) {
            if (!AndroidUtil.getInstance().isEmpty(value)) {
                value.get(0).showDistrict = true;
                cinemaList.addAll(value);
            }
        }

        return cinemaList;

    }

    /**
     * 如果切换城市了，清空影院
     * 如果当前选中的影城不在当前城市的影城列表里了，尝试获取影城列表，如果说列表只有一个影城，就使用那一个
     * 都获取不到了，返回null
     */
    public CinemaVo cinemaNull(CinemaVo cinemaVo, boolean refresh) {
        CinemaVo cinemaVoCurrent = AppPrefsSPBuilder.currentCinema();
        if (cinemaVoCurrent != null) {
            // The stored current cinema replaces the argument when the argument is null, has a
            // different cinemaLinkId, or refresh is true, and it is flagged with
            // changeLoadedToFalse.
            if (cinemaVo == null || cinemaVo != null && !cinemaVo.getCinemaLinkId().equals(cinemaVoCurrent.getCinemaLinkId()) || refresh) {
                cinemaVo = cinemaVoCurrent;
                cinemaVo.changeLoadedToFalse = true;
            }

        }

        String lastCity = AppPrefsSPBuilder.lastSelectCityCode();
        String currentCity = AppPrefsSPBuilder.selectCityCode();
        // If the city changed since the last selection, any cinema chosen so far is dropped.
        if (lastCity != null && !lastCity.equals(currentCity)) {
            cinemaVo = null;
        }

        String cinemaListCity = AppPrefsSPBuilder.currentCinemaListCityCode();
        // The fallback applies only when the cached list belongs to the current city and holds
        // exactly one cinema. That cinema is then adopted and saved as current, and
        // lastSelectCityCode is set to the current city so the city-change check passes next time.
        if (cinemaVo == null && cinemaListCity != null && cinemaListCity.equals(currentCity)) {
            List<CinemaVo> cinemaVos = AppPrefsSPBuilder.cinemas();
            if (cinemaVos != null && cinemaVos.size() == 1) {
                if (cinemaListCity.equals(currentCity)) {
                    cinemaVo = cinemaVos.get(0);
                    cinemaVo.changeLoadedToFalse = true;
                    AppPrefsSPBuilder.lastSelectCityCode(currentCity);
                    AppPrefsSPBuilder.currentCinema(cinemaVo);
                }
            }
        }
        return cinemaVo;
    }
}
