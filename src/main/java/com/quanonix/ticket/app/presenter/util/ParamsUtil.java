/*
 * Translates the upper-case codes for film genres, personal interests and industry into display
 * labels fetched through TicketBaseApplication.getStr, and builds the option lists a user picks
 * codes from. Each converter pairs with one list builder over the same codes and string resources:
 * filmInterestConvertor with getFilmInsterest, interestConvertor with getInterestTypeList, and
 * industryConvertor with getIndustryTypeList. A code picked from a list therefore converts back to
 * the label it was shown with, so adding or renaming a code means editing both members of the
 * pair. All methods are static and keep no state, and each call builds a new list.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so labels are looked up again on every call and follow
 * the current resources.
 */
public class ParamsUtil {

    /**
     * Maps a list of film genre codes to their labels. Output order follows the fixed order of the
     * checks below, not the input order, and each label appears at most once: input [WAR_FILM,
     * HORROR_FILM, WAR_FILM] gives the horror label, then the war label. Codes not checked below,
     * including ones in a different case, are dropped without error.
     */
    public static List<String> filmInterestConvertor(List<String> orginInterest){
        // Stays null when the input is judged empty, so callers must tell null (nothing given)
        // apart from an empty list (codes given but none recognised).
        List<String>  showList = null;
        if(!AndroidUtil.getInstance().isEmpty(orginInterest)){
            showList = new ArrayList<>();
            // Each check is a List.contains lookup over the whole input, so the cost is the twelve
            // genre checks times the input size.
            if(orginInterest.contains("SCIENCE_FICTION_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.science_fiction_film));
            }
            if(orginInterest.contains("FEATURE_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.feature_film));
            }
            if(orginInterest.contains("ROMANCE_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.romance_film));
            }
            if(orginInterest.contains("HORROR_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.horror_film));
            }
            if(orginInterest.contains("YOUTH_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.youth_film));
            }
            if(orginInterest.contains("CARTOON_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.cartoon_film));
            }
            if(orginInterest.contains("SUSPENSE_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.suspense_film));
            }
            if(orginInterest.contains("DOCUMENT_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.document_film));
            }
            if(orginInterest.contains("COMEDY_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.comedy_film));
            }
            if(orginInterest.contains("ACTION_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.action_film));
            }
            // FICTION_FILM is a separate code from SCIENCE_FICTION_FILM. Because contains matches
            // whole strings, neither one matches the other.
            if(orginInterest.contains("FICTION_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.fiction_film));
            }
            if(orginInterest.contains("WAR_FILM")){
                showList.add(TicketBaseApplication.getStr(R.string.war_film));
            }
        }
        return showList;
    }

    /**
     * Follows the same scheme as filmInterestConvertor for the eleven personal interest codes: the
     * result is ordered by the checks, duplicates collapse, unknown codes are dropped, and empty
     * input gives null.
     */
    public static List<String> interestConvertor(List<String> orginInterest){
        List<String>  showList = null;
        if(!AndroidUtil.getInstance().isEmpty(orginInterest)){
            showList = new ArrayList<>();
            if(orginInterest.contains("PHOTO")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_photo));
            }
            if(orginInterest.contains("TRAVEL")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_travel));
            }
            if(orginInterest.contains("DANCE")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_dance));
            }
            if(orginInterest.contains("SONGS")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_songs));
            }
            if(orginInterest.contains("MOVIE")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_movie));
            }
            if(orginInterest.contains("SHOPPING")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_shopping));
            }
            // SING is a distinct code from SONGS and has its own label, so an input holding both
            // yields two labels.
            if(orginInterest.contains("SING")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_sing));
            }
            if(orginInterest.contains("SPORT")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_sport));
            }
            if(orginInterest.contains("PET")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_pet));
            }
            if(orginInterest.contains("GAME")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_game));
            }
            if(orginInterest.contains("COOKING")){
                showList.add(TicketBaseApplication.getStr(R.string.interest_cooking));
            }
        }

        return showList;
    }

    /**
     * Takes a single industry code but returns a list, shaped like the interest results. The list
     * is null for empty input, holds one label for a known code, and is empty (not null) for an
     * unknown one, so "FARMING" gives [].
     */
    public static List<String> industryConvertor(String orginIndustry){
        List<String>  showList = null;
        if(!AndroidUtil.getInstance().isEmpty(orginIndustry)){
            showList = new ArrayList<>();
            // A String switch compares with equals, so matching is exact and case-sensitive: "it"
            // does not reach the IT case.
            switch (orginIndustry){
                case "STUDENT":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_student));
                    break;
                case "CONSTRUCTION":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_construction));
                    break;
                case "MEDICINE":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_medicine));
                    break;
                case "CHEMICAL":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_chemical));
                    break;
                case "FINANCIAL":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_financial));
                    break;
                case "MACHINE":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_machine));
                    break;
                case "CLOTHING":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_clothing));
                    break;
                case "EDUCATION":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_education));
                    break;
                case "ELECTRON":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_electron));
                    break;
                case "MEDIA":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_media));
                    break;
                // The code is FOODSERVICE without an underscore while its resource is
                // industry_food_service. The getIndustryTypeList entry uses the same code
                // spelling, so the two stay in step.
                case "FOODSERVICE":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_food_service));
                    break;
                case "TRANSPORT":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_transport));
                    break;
                case "IT":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_it));
                    break;
                case "TELECOM":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_telecom));
                    break;
                case "POWER":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_power));
                    break;
                case "TOURING":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_touring));
                    break;
                // OTHER is an explicit code with its own label. It is distinct from the silent
                // no-match path, which leaves the list empty.
                case "OTHER":
                    showList.add(TicketBaseApplication.getStr(R.string.industry_other));
                    break;
            }
        }
        return showList;
    }


    /**
     * Builds the seventeen industry choices as code-label pairs in display order. The codes are
     * the exact strings that industryConvertor switches on, so a chosen code converts back to the
     * same label.
     */
    public static List<SelectParamVo> getIndustryTypeList(){
        // A new list and new entries are made on each call, so a caller may reorder or change them
        // without affecting any other caller.
        List<SelectParamVo> showList = new ArrayList<>();
        showList.add(new SelectParamVo("STUDENT",TicketBaseApplication.getStr(R.string.industry_student)));
        showList.add(new SelectParamVo("CONSTRUCTION",TicketBaseApplication.getStr(R.string.industry_construction)));
        showList.add(new SelectParamVo("MEDICINE",TicketBaseApplication.getStr(R.string.industry_medicine)));
        showList.add(new SelectParamVo("CHEMICAL",TicketBaseApplication.getStr(R.string.industry_chemical)));
        showList.add(new SelectParamVo("FINANCIAL",TicketBaseApplication.getStr(R.string.industry_financial)));
        showList.add(new SelectParamVo("MACHINE",TicketBaseApplication.getStr(R.string.industry_machine)));
        showList.add(new SelectParamVo("CLOTHING",TicketBaseApplication.getStr(R.string.industry_clothing)));
        showList.add(new SelectParamVo("EDUCATION",TicketBaseApplication.getStr(R.string.industry_education)));
        showList.add(new SelectParamVo("ELECTRON",TicketBaseApplication.getStr(R.string.industry_electron)));
        showList.add(new SelectParamVo("MEDIA",TicketBaseApplication.getStr(R.string.industry_media)));
        showList.add(new SelectParamVo("FOODSERVICE",TicketBaseApplication.getStr(R.string.industry_food_service)));
        showList.add(new SelectParamVo("TRANSPORT",TicketBaseApplication.getStr(R.string.industry_transport)));
        showList.add(new SelectParamVo("IT",TicketBaseApplication.getStr(R.string.industry_it)));
        showList.add(new SelectParamVo("TELECOM",TicketBaseApplication.getStr(R.string.industry_telecom)));
        showList.add(new SelectParamVo("POWER",TicketBaseApplication.getStr(R.string.industry_power)));
        showList.add(new SelectParamVo("TOURING",TicketBaseApplication.getStr(R.string.industry_touring)));
        showList.add(new SelectParamVo("OTHER",TicketBaseApplication.getStr(R.string.industry_other)));

        return showList;
    }

    /**
     * Gives the eleven interest choices in the same order that interestConvertor checks them, so
     * labels converted from a selection come out in the order the options were listed.
     */
    public static List<SelectParamVo> getInterestTypeList(){
        List<SelectParamVo> showList = new ArrayList<>();
        showList.add(new SelectParamVo("PHOTO", TicketBaseApplication.getStr(R.string.interest_photo)));
        showList.add(new SelectParamVo("TRAVEL",TicketBaseApplication.getStr(R.string.interest_travel)));
        showList.add(new SelectParamVo("DANCE",TicketBaseApplication.getStr(R.string.interest_dance)));
        showList.add(new SelectParamVo("SONGS",TicketBaseApplication.getStr(R.string.interest_songs)));
        showList.add(new SelectParamVo("MOVIE",TicketBaseApplication.getStr(R.string.interest_movie)));
        showList.add(new SelectParamVo("SHOPPING",TicketBaseApplication.getStr(R.string.interest_shopping)));
        showList.add(new SelectParamVo("SING",TicketBaseApplication.getStr(R.string.interest_sing)));
        showList.add(new SelectParamVo("SPORT",TicketBaseApplication.getStr(R.string.interest_sport)));
        showList.add(new SelectParamVo("PET",TicketBaseApplication.getStr(R.string.interest_pet)));
        showList.add(new SelectParamVo("GAME",TicketBaseApplication.getStr(R.string.interest_game)));
        showList.add(new SelectParamVo("COOKING",TicketBaseApplication.getStr(R.string.interest_cooking)));
        return showList;
    }

    /**
     * Gives the twelve film genre choices, whose codes and order match the checks in
     * filmInterestConvertor. The selected codes are exactly what that converter expects back.
     */
    public static List<SelectParamVo> getFilmInsterest(){
        List<SelectParamVo> showList = new ArrayList<>();
        showList.add(new SelectParamVo("SCIENCE_FICTION_FILM",TicketBaseApplication.getStr(R.string.science_fiction_film)));
        showList.add(new SelectParamVo("FEATURE_FILM",TicketBaseApplication.getStr(R.string.feature_film)));
        showList.add(new SelectParamVo("ROMANCE_FILM",TicketBaseApplication.getStr(R.string.romance_film)));
        showList.add(new SelectParamVo("HORROR_FILM",TicketBaseApplication.getStr(R.string.horror_film)));
        showList.add(new SelectParamVo("YOUTH_FILM",TicketBaseApplication.getStr(R.string.youth_film)));
        showList.add(new SelectParamVo("CARTOON_FILM",TicketBaseApplication.getStr(R.string.cartoon_film)));
        showList.add(new SelectParamVo("SUSPENSE_FILM",TicketBaseApplication.getStr(R.string.suspense_film)));
        showList.add(new SelectParamVo("DOCUMENT_FILM",TicketBaseApplication.getStr(R.string.document_film)));
        showList.add(new SelectParamVo("COMEDY_FILM",TicketBaseApplication.getStr(R.string.comedy_film)));
        showList.add(new SelectParamVo("ACTION_FILM",TicketBaseApplication.getStr(R.string.action_film)));
        showList.add(new SelectParamVo("FICTION_FILM",TicketBaseApplication.getStr(R.string.fiction_film)));
        showList.add(new SelectParamVo("WAR_FILM",TicketBaseApplication.getStr(R.string.war_film)));
        return showList;
    }
}
