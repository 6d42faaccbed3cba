/*
 * Filters the cinema fragment's full cinema list by district and by hall type, combining both
 * choices. optionItemClick picks which filter the popup edits and loads that filter's values into
 * the view model. optionValueItemClick then applies the chosen value, rebuilds the filtered list,
 * hands it to the fragment and closes the popup. setCinemaFragment and setCinemaListScreenVM must
 * be called before any click, and setScreenData supplies the option values.
 */
package com.quanonix.ticket.app.presenter.handler;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.presenter.vm.CinemaListScreenVM;
import com.quanonix.ticket.app.ui.fragment.CinemaFragment;
import com.quanonix.ticket.app.ui.viewfiller.DistrictFilter;
import com.quanonix.ticket.app.ui.viewfiller.HallTypeFilter;

import java.util.ArrayList;
import java.util.List;

public class CinemaListScreenHandler {
    private CinemaFragment cinemaFragment;
    private CinemaListScreenVM cinemaListScreenVM;

    /**
     * 0 selects district and 1 selects hall type; this value decides which filter the next value
     * click updates.
     */
    private int optionType=0;
    private List<OptionVo> districtList=new ArrayList<OptionVo>();
    private List<OptionVo> HallTypeList=new ArrayList<OptionVo>();

    /**
     * 行政区筛选
     */
    private String district= DistrictFilter.CINEMA_SCREEN_ALL;
    private DistrictFilter districtFilter=new DistrictFilter();
    /**
     * 影厅型号筛选
     */
    private String hallType=DistrictFilter.CINEMA_SCREEN_ALL;
    private HallTypeFilter hallTypeFilter=new HallTypeFilter();
    /**
     * Once true, this filter also applies when the other filter is picked; nothing in this class
     * sets these flags back to false.
     */
    private boolean districtSelected=false;
    private boolean hallTypeSelected=false;
    /**
     * 筛选后的影院列表
     */
    private List<CinemaVo> cinemaVoByScreenList =new ArrayList<CinemaVo>();

    public void optionItemClick(int position){
        optionType=position;
        switch (position){
            case 0:
                cinemaListScreenVM.setOptionValues(districtList);
                break;
            case 1:
                cinemaListScreenVM.setOptionValues(HallTypeList);
                break;
        }
    }

    public void optionValueItemClick(int position){
        // The same list object is cleared and refilled on every pick and passed to setCinemaData
        // each time.
        cinemaVoByScreenList.clear();
        switch (optionType){
            case 0:
                districtFilter.setCondition(cinemaListScreenVM.optionValues.get(position).getOption());
                districtSelected=true;
                if(cinemaFragment.getCinemaVoList().size()>0){
                    for(CinemaVo cinemaVo: cinemaFragment.getCinemaVoList()){
                        // A cinema must match the new district and, if a hall type was picked
                        // before, that hall type as well; picking a district and then a hall type
                        // keeps only cinemas matching both.
                        if(districtFilter.compare(cinemaVo) && (!hallTypeSelected || hallTypeFilter.compare(cinemaVo))){
                            cinemaVoByScreenList.add(cinemaVo);
                        }
                    }
                }
                break;
            case 1:
                hallTypeFilter.setCondition(cinemaListScreenVM.optionValues.get(position).getOption());
                hallTypeSelected=true;
                if(cinemaFragment.getCinemaVoList().size()>0){
                    for(CinemaVo cinemaVo: cinemaFragment.getCinemaVoList()){
                        if(hallTypeFilter.compare(cinemaVo) && (!districtSelected || districtFilter.compare(cinemaVo))){
                            cinemaVoByScreenList.add(cinemaVo);
                        }
                    }
                }
                break;
        }
        // With an optionType other than 0 or 1 neither case runs, so the fragment receives an
        // empty list.
        cinemaFragment.setCinemaData(cinemaVoByScreenList);
        cinemaFragment.closeScreenPopupWindow();
    }

    public void setCinemaFragment(CinemaFragment cinemaFragment){
        this.cinemaFragment=cinemaFragment;
    }

    public void setCinemaListScreenVM(CinemaListScreenVM cinemaListScreenVM){
        this.cinemaListScreenVM = cinemaListScreenVM;
    }

    public void setScreenData(List<OptionVo> districtList,List<OptionVo> HallTypeList){
        this.districtList=districtList;
        this.HallTypeList=HallTypeList;
    }

}
