/*
 * Turns a seat-map model into per-section layouts for drawing, and checks a seat selection against
 * the result. formatSeats walks up to four sections, loads each one's seats and bounds into the
 * shared seatMapInfo and calls format, which builds a fresh mFlagSeatMap. regularFormat places
 * seats from row and column numbers, while noRegularFormat shifts raw pixel positions and then,
 * through calculateMinSeatWidth and reFormat, rescales them to the default seat step.
 * getRegularSeatsRowCol packs the placed seats into a padded grid, and calculateBestArea marks a
 * central region. intervalColumn reads the grid of whichever map mFlagSeatMap holds; the static
 * helpers load per-area bitmaps and add up prices.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import com.prisaro.movie.seat.model.AreaInfoMo;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatsUtil {
    private static final String TAG = SeatsUtil.class.getSimpleName();

    /**
     * Grid step, in layout units, between neighbouring rows and columns before scaling.
     * calculateMinSeatWidth also rescales irregular maps so that their smallest spacing becomes
     * this value.
     */
    public static final int DEF_SEAT_WIDTH = 40;

    /**
     * Offset added to every scaled seat position, so the first row and column do not sit on the
     * edge. It is also added once to mSeatsWidth and mSeatsHeight.
     */
    public static final int SEAT_MARGIN = 8;

    /**
     * dp2px falls back to a fixed factor when this is null, but detectOneSeatWidth reads it
     * without a check.
     */
    private final Context mContext;

    /**
     * Copied onto every section map that formatSeats builds.
     */
    private long timeOffset = 0;


    /**
     * Working map shared by the formatting steps. format replaces it, and regularFormat,
     * noRegularFormat, reFormat and calculateBestArea write into it. intervalColumn and getSeatMo
     * read its grid. After formatSeats it holds the first section until
     * setSelectSectionFlagSeatMap swaps it.
     */
    private FlagSeatMap mFlagSeatMap;

    /**
     * formatSeats overwrites its seats, bounds and regular flag section by section. The SeatMo
     * objects inside are changed in place: positions are shifted and scaled, and some statuses
     * become 3. On the irregular path the shift and scale apply to the stored leftPx and topPx, so
     * formatting the same SeatMap again starts from the already adjusted values.
     */
    private SeatMap seatMapInfo;

    /**
     * Seats whose own levelNumber is above this value get status 3 while formatting. The exact
     * condition differs between the two format paths.
     */
    private int levelNumber = 0;


    /**
     * Stores the arguments only; nothing is formatted until formatSeats runs.
     */
    public SeatsUtil(SeatMap seatMapInfo, Context context, int levelNumber, long timeOffset) {
        this.seatMapInfo = seatMapInfo;
        mContext = context;
        this.levelNumber = levelNumber;
        this.timeOffset = timeOffset;
    }


    /**
     * 对数据进行格式化
     *
     * @return
     */
    public List<FlagSeatMap> formatSeats() {
        // Returns null when there are no sections; otherwise one map per section, in section
        // order. A section's bounds replace the shared ones only where the section value is not
        // -1. A section with -1 therefore keeps the bounds left by the previous section or by the
        // map itself.
        if (seatMapInfo == null || seatMapInfo.sections == null || seatMapInfo.sections.size() == 0)
            return null;
        List<FlagSeatMap> flagSeatMaps = new ArrayList<>();
        // At most four sections are formatted; any beyond the fourth are ignored.
        int sectionCount = seatMapInfo.sections.size() > 4 ? 4 : seatMapInfo.sections.size();
        for (int i = 0; i < sectionCount; i++) {
            seatMapInfo.seats = seatMapInfo.sections.get(i).seats;
            seatMapInfo.minColumn = seatMapInfo.sections.get(i).minColumn == -1 ? seatMapInfo.minColumn : seatMapInfo.sections.get(i).minColumn;
            seatMapInfo.maxColumn = seatMapInfo.sections.get(i).maxColumn == -1 ? seatMapInfo.maxColumn : seatMapInfo.sections.get(i).maxColumn;
            seatMapInfo.minRow = seatMapInfo.sections.get(i).minRow == -1 ? seatMapInfo.minRow : seatMapInfo.sections.get(i).minRow;
            seatMapInfo.maxRow = seatMapInfo.sections.get(i).maxRow == -1 ? seatMapInfo.maxRow : seatMapInfo.sections.get(i).maxRow;
            seatMapInfo.minColumn = seatMapInfo.sections.get(i).minColumn == -1 ? seatMapInfo.minColumn : seatMapInfo.sections.get(i).minColumn;
            seatMapInfo.maxColumn = seatMapInfo.sections.get(i).maxColumn == -1 ? seatMapInfo.maxColumn : seatMapInfo.sections.get(i).maxColumn;
            seatMapInfo.minRow = seatMapInfo.sections.get(i).minRow == -1 ? seatMapInfo.minRow : seatMapInfo.sections.get(i).minRow;
            seatMapInfo.maxRow = seatMapInfo.sections.get(i).maxRow == -1 ? seatMapInfo.maxRow : seatMapInfo.sections.get(i).maxRow;
            // A section passes on its regular flag only when both maxRow and maxColumn are set.
            // Otherwise the flag left by an earlier section or by the map decides between
            // regularFormat and noRegularFormat.
            if (seatMapInfo.sections.get(i).maxRow != -1 && seatMapInfo.sections.get(i).maxColumn != -1) {
                seatMapInfo.regular = seatMapInfo.sections.get(i).regular;
            }
            // format returns null only for a section with no seats. Even then it has replaced
            // mFlagSeatMap with a new map, which is given empty lists here so later callers can
            // iterate it.
            FlagSeatMap formatted = format();
            if (formatted == null) {
                formatted = mFlagSeatMap;
                formatted.oneSeats = new ArrayList<>();
                formatted.rowNumList = new ArrayList<>();
                formatted.flagSeatMos = new ArrayList<>();
            }
            flagSeatMaps.add(formatted);
            // Indexing with i reaches the map just added, since exactly one map is added per pass.
            flagSeatMaps.get(i).timeOffset = timeOffset;
            // The section's area infos replace the map's list only when the section has at least
            // one; otherwise whatever the new map holds stays.
            if (seatMapInfo.sections.get(i).areaInfos != null && seatMapInfo.sections.get(i).areaInfos.size() > 0) {
                flagSeatMaps.get(i).areaInfos.clear();
                flagSeatMaps.get(i).areaInfos.addAll(seatMapInfo.sections.get(i).areaInfos);
            }
            // A missing or non-numeric cancelRestriction string makes parsing throw, and the map
            // then gets -1.
            try {
                flagSeatMaps.get(i).cancelRestriction =
                        Long.parseLong(seatMapInfo.sections.get(i).cancelRestriction);
            } catch (Exception e) {
                flagSeatMaps.get(i).cancelRestriction = -1;
            }
            flagSeatMaps.get(i).sectionName = seatMapInfo.sections.get(i).sectionName;
            flagSeatMaps.get(i).flagSeatMos = mFlagSeatMap.flagSeatMos;
            flagSeatMaps.get(i).showGoldSeatFlag = seatMapInfo.sections.get(i).showGoldSeatFlag;
        }
        // Leaves the first section as the active map, so intervalColumn checks against it until
        // setSelectSectionFlagSeatMap is called. The list is never empty here, because an empty
        // section list returned earlier.
        mFlagSeatMap = flagSeatMaps.get(0);
        return flagSeatMaps;
    }

    /**
     * 对数据格式化
     *
     * @return
     */
    private FlagSeatMap format() {
        // The new map is created before the empty check, so mFlagSeatMap is replaced even when
        // this returns null. formatSeats relies on that.
        mFlagSeatMap = new FlagSeatMap();
        if (seatMapInfo == null || seatMapInfo.seats == null || seatMapInfo.seats.size() == 0)
            return null;

        mFlagSeatMap.maxSelectNum = seatMapInfo.maxCanBuy;
        // Seat positions on the full view are scaled by 1.2 and on the thumbnail by 0.15. Every
        // left, top, thumbLeft and thumbTop below is derived with these two ratios.
        mFlagSeatMap.seatSizeScaleRatio = 1.2f;
        mFlagSeatMap.thumbnailRatio = 0.15f;

        // A regular value of 1 places seats from row and column numbers; any other value uses the
        // stored pixel positions.
        if (seatMapInfo.regular == 1) {
            regularFormat(seatMapInfo);
        } else {
            noRegularFormat(seatMapInfo);
        }
        // The grid is built after placement because it reads the final left and top values in
        // oneSeats.
        mFlagSeatMap.flagSeatMos = getRegularSeatsRowCol(mFlagSeatMap);
        // Total size is the farthest seat offset plus one seat, scaled and offset like a seat,
        // then converted from dp. For example, with maxLeftPx 360, a seatWidth of 48 and density
        // 2: (360 + 48) * 1.2 + 8 = 497.6 dp, which gives 995 px.
        mFlagSeatMap.mSeatsWidth = dp2px((mFlagSeatMap.maxLeftPx + mFlagSeatMap.seatWidth) * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
        mFlagSeatMap.mSeatsHeight = dp2px( (mFlagSeatMap.maxTopPx + mFlagSeatMap.seatWidth) * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
        return mFlagSeatMap;
    }
    public void setSelectSectionFlagSeatMap(FlagSeatMap flagSeatMap){
        // Makes the given section map the one that intervalColumn and getSeatMo read; nothing is
        // rebuilt.
        mFlagSeatMap = flagSeatMap;
    }
    /**
     * Side length of one seat on the thumbnail. It is also the gap that calculateMinSeatWidth must
     * exceed before accepting a spacing as a seat step.
     */
    private static final float THUMBNAIL_WIDTH = 4.0f;
    /**
     * Offset added to every thumbnail position.
     */
    private static final float THUMBNAIL_MARGIN = 2.0f;

    /**
     * 对有序座位表格式化
     *
     * @param seatMapInfo
     */
    private void regularFormat(SeatMap seatMapInfo) {
        RegularSeatMoComparator comparator = new RegularSeatMoComparator();
        // Sorting by row, then column, lets the loop below pair each lover half with the entry
        // added just before it. It also lets getRegularSeatsRowCol start a new row whenever top
        // changes.
        Collections.sort(seatMapInfo.seats, comparator);
        mFlagSeatMap.oneSeats = new ArrayList<>(seatMapInfo.seats.size());
        // The offsets shift the map so the lowest used column and row land at 0. For example,
        // minColumn 3 and maxColumn 12 give minLeftPx 80 and maxLeftPx 11 * 40 - 80 = 360.
        int minLeftPx = (seatMapInfo.minColumn - 1) * DEF_SEAT_WIDTH;
        mFlagSeatMap.minLeftPx = 0;
        mFlagSeatMap.maxLeftPx = (seatMapInfo.maxColumn - 1) * DEF_SEAT_WIDTH - minLeftPx;
        int minTopPx = (seatMapInfo.minRow - 1) * DEF_SEAT_WIDTH;
        mFlagSeatMap.minTopPx = 0;
        mFlagSeatMap.maxTopPx = (seatMapInfo.maxRow - 1) * DEF_SEAT_WIDTH - minTopPx;
        int length = seatMapInfo.seats.size();
        mFlagSeatMap.rowNumList = new ArrayList<>();
        FlagSeatMo flagSeatMo;
        // 记录当前情侣座哪一边先被添加：0两边都未添加，1左边先添加，2右边先添加
        int loverFirst = 0;
        for (int i = 0; i < length; i++) {
            SeatMo seatMo = seatMapInfo.seats.get(i);
            seatMo.leftPx = (seatMo.column - 1) * DEF_SEAT_WIDTH - minLeftPx;
            // In that map, a seat in column 5 gets leftPx (5 - 1) * 40 - 80 = 80. Then left is
            // (int)(80 * 1.2 + 8) = 104 and thumbLeft is (int)(80 * 0.15 + 2) = 14.
            seatMo.topPx = (seatMo.row - 1) * DEF_SEAT_WIDTH - minTopPx;
            switch (seatMo.flag) {
                case 0:
                case 3:
                    // Only seats with status 1 are demoted to status 3 when their level exceeds
                    // levelNumber. The FlagSeatMo is built after this, so it picks up the new
                    // status.
                    if (seatMo.levelNumber> levelNumber && seatMo.status == 1)
                    seatMo.status = 3;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int)(seatMo.leftPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.top = (int)(seatMo.topPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.thumbLeft = (int)(seatMo.leftPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.thumbTop = (int)(seatMo.topPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.areaId = seatMo.areaId;
                    mFlagSeatMap.oneSeats.add(flagSeatMo);
                    break;
                case 1:// 情侣座左边
                    if (loverFirst == 0) {// 这对情侣座两边都还未添加
                        loverFirst = 1;
                    }
                    // Whichever half of a lover pair comes first is added to oneSeats. The other
                    // half is attached to the last added entry through setLoverFlagSeatMo, and
                    // loverFirst goes back to 0 for the next pair. A left half that arrives while
                    // loverFirst is already 1 is added as another entry.
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int)(seatMo.leftPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.top = (int)(seatMo.topPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.thumbLeft = (int)(seatMo.leftPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.thumbTop = (int)(seatMo.topPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFirst == 1) {// 先添加左边
                        mFlagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFirst == 2 && mFlagSeatMap.oneSeats.size() > 0) {
                        // The attached half never enters oneSeats itself; getRegularSeatsRowCol
                        // places it right after its partner.
                        mFlagSeatMap.oneSeats.get(mFlagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                        loverFirst = 0;
                    }
                    break;
                case 2:// 情侣座右边
                    if (loverFirst == 0) {// 这对情侣座两边都还未添加
                        loverFirst = 2;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int)(seatMo.leftPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.top = (int)(seatMo.topPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.thumbLeft = (int)(seatMo.leftPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.thumbTop = (int)(seatMo.topPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFirst == 2) {
                        mFlagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFirst == 1 && mFlagSeatMap.oneSeats.size() > 0) {
                        mFlagSeatMap.oneSeats.get(mFlagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                        loverFirst = 0;
                    }
                    break;
                default:
                    // Any other flag is placed as a single seat with no status change.
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int)(seatMo.leftPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.top = (int)(seatMo.topPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
                    flagSeatMo.thumbLeft = (int)(seatMo.leftPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.thumbTop = (int)(seatMo.topPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
                    flagSeatMo.areaId = seatMo.areaId;
                    mFlagSeatMap.oneSeats.add(flagSeatMo);
                    break;
            }

            // Keeps the first seat met for each distinct rowName, so rowNumList ends with one
            // entry per row name in sorted order. A seat with a null rowName never matches and
            // adds its own entry. For a lover pair this stores whichever half was built last,
            // which may be the attached one.
            int j = 0;
            for (; j < mFlagSeatMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && mFlagSeatMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(mFlagSeatMap.rowNumList.get(j).rowName)) {
                    break;
                }
            }
            if (j == mFlagSeatMap.rowNumList.size()) {// 没找到 说明这是新的一排
                mFlagSeatMap.rowNumList.add(flagSeatMo);
            }
        }
    }
    /**
     * Walks the given list in place and returns it; null is passed back unchanged. Only seats held
     * in oneSeats are visited, so attached lover halves and grid placeholders keep their values. A
     * seat with seatFlag 3 whose level is at most minLevelNumber gets seatFlag 1, and its SeatMo
     * flag is set to 1.
     */
    public List<FlagSeatMap> refreshStatusByLevelNumber(List<FlagSeatMap> flagSeatMaps, int minLevelNumber){
        if (flagSeatMaps!= null){
            for(FlagSeatMap flagSeatMap :flagSeatMaps) {
                for (FlagSeatMo flagSeatMo : flagSeatMap.oneSeats) {
                    if (flagSeatMo.seatFlag == 3) {
                        if (flagSeatMo.seatMo.levelNumber <= minLevelNumber){
                            flagSeatMo.seatFlag = 1;
                            flagSeatMo.seatMo.flag = 1;
                        }

                    }
                }
            }
        }
        return flagSeatMaps;
    }
    /**
     * 对无序座位表格式化
     *
     * @param seatMapInfo
     */
    private void noRegularFormat(SeatMap seatMapInfo) {
        NoRegularSeatMoComparator comparator = new NoRegularSeatMoComparator();
        // Orders seats by topPx, then leftPx, before the shift below. Both the pairing of lover
        // halves and the row grouping in getRegularSeatsRowCol depend on this order.
        Collections.sort(seatMapInfo.seats, comparator);
        mFlagSeatMap.oneSeats = new ArrayList<>(seatMapInfo.seats.size());
        // The shift uses the bounds stored on seatMapInfo itself, which formatSeats does not
        // overwrite per section. The leftPx and topPx of each SeatMo are changed in place.
        int minLeftPx = seatMapInfo.minLeftPx;
        mFlagSeatMap.minLeftPx = 0;
        mFlagSeatMap.maxLeftPx = seatMapInfo.maxLeftPx - minLeftPx;
        int minTopPx = seatMapInfo.minTopPx;
        mFlagSeatMap.minTopPx = 0;
        mFlagSeatMap.maxTopPx = seatMapInfo.maxTopPx - minTopPx;
        int length = seatMapInfo.seats.size();
        mFlagSeatMap.rowNumList = new ArrayList<>();
        FlagSeatMo flagSeatMo;
        // 记录当前情侣座哪一边先被添加：0两边都未添加，1左边先添加，2右边先添加
        int loverFirst = 0;

        // Hold the distinct x and y positions of every built seat, attached lover halves included,
        // for calculateMinSeatWidth. The contains checks keep each value once.
        List<Integer> xList = new ArrayList<>(length);
        List<Integer> yList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            SeatMo seatMo = seatMapInfo.seats.get(i);
            seatMo.leftPx -= minLeftPx;
            seatMo.topPx -= minTopPx;
            switch (seatMo.flag) {
                case 0:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    // left and top hold unscaled pixels at this point; reFormat later replaces
                    // them with scaled screen and thumbnail values.
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    mFlagSeatMap.oneSeats.add(flagSeatMo);
                    if (!xList.contains(flagSeatMo.left)) {
                        xList.add(flagSeatMo.left);
                    }
                    if (!yList.contains(flagSeatMo.top)) {
                        yList.add(flagSeatMo.top);
                    }
                    break;
                case 1:// 情侣座左边
                    if (loverFirst == 0) {// 这对情侣座两边都还未添加
                        loverFirst = 1;
                    }
                    // Lover halves pair as in regularFormat, except that loverFirst is never reset
                    // here. Once it is set to 1, every later left half is added and every right
                    // half is attached to the last entry; the reverse holds once it is set to 2.
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFirst == 1) {// 先添加左边
                        mFlagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFirst == 2 && mFlagSeatMap.oneSeats.size() > 0) {
                        mFlagSeatMap.oneSeats.get(mFlagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                    }
                    if (!xList.contains(flagSeatMo.left)) {
                        xList.add(flagSeatMo.left);
                    }
                    if (!yList.contains(flagSeatMo.top)) {
                        yList.add(flagSeatMo.top);
                    }
                    break;
                case 2:// 情侣座右边
                    if (loverFirst == 0) {// 这对情侣座两边都还未添加
                        loverFirst = 2;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFirst == 2) {
                        mFlagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFirst == 1 && mFlagSeatMap.oneSeats.size() > 0) {
                        mFlagSeatMap.oneSeats.get(mFlagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                    }
                    if (!xList.contains(flagSeatMo.left)) {
                        xList.add(flagSeatMo.left);
                    }
                    if (!yList.contains(flagSeatMo.top)) {
                        yList.add(flagSeatMo.top);
                    }
                    break;
                case 3:
                     // Here the level check alone sets status 3, whatever the status was before.
                     if (seatMo.levelNumber> levelNumber
                    )
                    seatMo.status = 3;
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    mFlagSeatMap.oneSeats.add(flagSeatMo);
                    if (!xList.contains(flagSeatMo.left)) {
                        xList.add(flagSeatMo.left);
                    }
                    if (!yList.contains(flagSeatMo.top)) {
                        yList.add(flagSeatMo.top);
                    }
                    break;
                default:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    mFlagSeatMap.oneSeats.add(flagSeatMo);
                    if (!xList.contains(flagSeatMo.left)) {
                        xList.add(flagSeatMo.left);
                    }
                    if (!yList.contains(flagSeatMo.top)) {
                        yList.add(flagSeatMo.top);
                    }
                    break;
            }

            int j = 0;
            for (; j < mFlagSeatMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && mFlagSeatMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(mFlagSeatMap.rowNumList.get(j).rowName)) {
                    break;
                }
            }
            if (j == mFlagSeatMap.rowNumList.size()) {// 没找到 说明这是新的一排
                mFlagSeatMap.rowNumList.add(flagSeatMo);
            }
        }
        // Runs only after every seat has been shifted and collected, since the scale comes from
        // the spacing of all positions.
        calculateMinSeatWidth(xList, yList);
    }

    /**
     * 计算最小的座位块 小于2个的不动
     *
     * @param xList
     * @param yList
     */
    private void calculateMinSeatWidth(List<Integer> xList, List<Integer> yList) {
        // Both lists hold each coordinate once only, so the differences below are never zero and
        // xMinGap and yMinGap cannot be zero when used as divisors.
        Collections.sort(xList);
        Collections.sort(yList);

        // The starting step is the gap between the two smallest values, or DEF_SEAT_WIDTH when an
        // axis has fewer than two. The loops then lower it to the smallest gap above
        // THUMBNAIL_WIDTH. A first gap of 4 or less is kept as is, because no larger gap is below
        // it.
        int xMinGap = DEF_SEAT_WIDTH;
        int yMinGap = DEF_SEAT_WIDTH;
        int gap = 0;
        if (xList.size() > 1) {
            xMinGap = Math.abs(xList.get(1) - xList.get(0));
        }
        if (yList.size() > 1) {
            yMinGap = Math.abs(yList.get(1) - yList.get(0));
        }
        // Example: x values 0, 30, 60 and 95 give gaps 30, 30 and 35, so xMinGap is 30 and xScale
        // is 40 / 30, about 1.33. A seat at 95 then moves to (int)(95 * 1.333) = 126.
        for (int i = 0; i < xList.size() - 1; i++) {
            gap = Math.abs(xList.get(i + 1) - xList.get(i));
            if (gap > THUMBNAIL_WIDTH && gap < xMinGap) {
                xMinGap = gap;
            }
        }
        for (int i = 0; i < yList.size() - 1; i++) {
            gap = Math.abs(yList.get(i + 1) - yList.get(i));
            if (gap > THUMBNAIL_WIDTH && gap < yMinGap) {
                yMinGap = gap;
            }
        }

        // An axis that already steps by DEF_SEAT_WIDTH gets a factor of exactly 1.0, and the seats
        // are laid out again either way.
        float xScale = DEF_SEAT_WIDTH * 1.0f / xMinGap;
        float yScale = DEF_SEAT_WIDTH * 1.0f / yMinGap;
        reFormat(xScale, yScale);
    }

    /**
     * 没有排序的座位表重新格式化
     *
     * @param xScale
     * @param yScale
     */
    private void reFormat(float xScale, float yScale) {
        // Does nothing without seats. maxLeftPx and maxTopPx are scaled by the same factors as the
        // seats, so mSeatsWidth and mSeatsHeight still reach the farthest seat.
        if (mFlagSeatMap == null || mFlagSeatMap.oneSeats == null || mFlagSeatMap.oneSeats.size() == 0)
            return;
        mFlagSeatMap.maxLeftPx = (int) (mFlagSeatMap.maxLeftPx * xScale);
        mFlagSeatMap.maxTopPx = (int) (mFlagSeatMap.maxTopPx * yScale);
        int length = mFlagSeatMap.oneSeats.size();
        FlagSeatMo flagSeatMo;
        for (int i = 0; i < length; i++) {
            flagSeatMo = mFlagSeatMap.oneSeats.get(i);
            // The stored SeatMo position is scaled first. The screen and thumbnail positions are
            // then derived from it with the same formulas regularFormat uses.
            flagSeatMo.seatMo.leftPx = (int) (flagSeatMo.seatMo.leftPx * xScale);
            flagSeatMo.seatMo.topPx = (int) (flagSeatMo.seatMo.topPx * yScale);
            flagSeatMo.left = (int)(flagSeatMo.seatMo.leftPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
            flagSeatMo.top = (int)(flagSeatMo.seatMo.topPx * mFlagSeatMap.seatSizeScaleRatio + SEAT_MARGIN);
            flagSeatMo.thumbLeft = (int)(flagSeatMo.seatMo.leftPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
            flagSeatMo.thumbTop = (int)(flagSeatMo.seatMo.topPx * mFlagSeatMap.thumbnailRatio + THUMBNAIL_MARGIN);
            // The attached lover half lives only inside its partner, so it is updated here. It is
            // given exactly its partner's coordinates rather than its own scaled ones.
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                flagSeatMo.getLoverFlagSeatMo().left = flagSeatMo.left;
                flagSeatMo.getLoverFlagSeatMo().top = flagSeatMo.top;
                flagSeatMo.getLoverFlagSeatMo().thumbLeft = flagSeatMo.thumbLeft;
                flagSeatMo.getLoverFlagSeatMo().thumbTop = flagSeatMo.thumbTop;
                flagSeatMo.getLoverFlagSeatMo().seatMo.leftPx = flagSeatMo.seatMo.leftPx;
                flagSeatMo.getLoverFlagSeatMo().seatMo.topPx = flagSeatMo.seatMo.topPx;
            }
        }
    }

    //region 对座位进行行列整理
    public List<List<FlagSeatMo>> getRegularSeatsRowCol(FlagSeatMap flagSeatMap) {
        // Builds a row-major grid from oneSeats in list order, starting a row whenever top differs
        // from the previous seat's, so oneSeats must already be sorted row by row. Gaps along a
        // row become placeholder entries with no SeatMo, and each lover half takes its own column.
        // flagSeatMap.seatWidth divides the gap, so it must not be zero.
        List<List<FlagSeatMo>> regularSeatMos = new ArrayList<>();
        int length = flagSeatMap.oneSeats.size();
        FlagSeatMo seatMo;
        int lastTopPx = -1;//上次座位的y坐标
        // Right edge of the last placed seat in the current row. It is 0 at the start of each row,
        // so the gap before the first seat is measured from the row's left edge.
        int lastLeftPxEnd = 0;//上次座位的x坐标终点
        int rowIndex = -1;
        int colIndex = 0;
        List<FlagSeatMo> tmpRow = null;
        int maxCol = 0;
        for (int i = 0; i < length; i++) {
            seatMo = flagSeatMap.oneSeats.get(i);
            // tmpRow is null only before the first seat, so the first seat always opens row 0.
            if (tmpRow == null || seatMo.top != lastTopPx) {//进入下一排
                if (tmpRow != null && tmpRow.size() > maxCol) {
                    maxCol = tmpRow.size();
                }
                tmpRow = new ArrayList<>();
                regularSeatMos.add(tmpRow);
                lastLeftPxEnd = 0;
                lastTopPx = seatMo.top;
                rowIndex++;
                colIndex = 0;
            }
            // 情侣座取两个座位中靠左的一个作为起点
            int seatLeftPx = seatMo.left;
            if (seatMo.isLover() && seatMo.getLoverFlagSeatMo() != null
                    && seatMo.left>seatMo.getLoverFlagSeatMo().left){
                seatLeftPx = seatMo.getLoverFlagSeatMo().left;
            }
            // Number of whole seat widths of empty space before this seat. If seatWidth were 48, a
            // seat ending at 104 followed by one at 200 gives (200 - 104) / 48 = 2 placeholders. A
            // gap narrower than one seat, or an overlap, gives none.
            int emptyCount = (seatLeftPx - lastLeftPxEnd) / flagSeatMap.seatWidth;
            for (int j = 0; j < emptyCount; j++) {
                tmpRow.add(new FlagSeatMo(1, null, rowIndex, colIndex++));
            }
            // Status -1 and 0 give seatFlag 0, and every other status gives seatFlag 2. The
            // attached lover half copies the flag and takes the next column.
            switch (seatMo.status) {
                case -1:
                case 0:
                    seatMo.rowIndex = rowIndex;
                    seatMo.colIndex = colIndex++;
                    seatMo.seatFlag = 0;
                    tmpRow.add(seatMo);
                    if (seatMo.isLover() && seatMo.getLoverFlagSeatMo() != null) {
                        seatMo.getLoverFlagSeatMo().seatFlag = 0;
                        seatMo.getLoverFlagSeatMo().rowIndex = rowIndex;
                        seatMo.getLoverFlagSeatMo().colIndex = colIndex++;
                        tmpRow.add(seatMo.getLoverFlagSeatMo());
                    }
                    break;
                default:
                    seatMo.rowIndex = rowIndex;
                    seatMo.colIndex = colIndex++;
                    seatMo.seatFlag = 2;
                    tmpRow.add(seatMo);
                    if (seatMo.isLover() && seatMo.getLoverFlagSeatMo() != null) {
                        seatMo.getLoverFlagSeatMo().seatFlag = 2;
                        seatMo.getLoverFlagSeatMo().rowIndex = rowIndex;
                        seatMo.getLoverFlagSeatMo().colIndex = colIndex++;
                        tmpRow.add(seatMo.getLoverFlagSeatMo());
                    }
                    break;
            }
            // 情侣座取两个座位中靠右的一个作为终点
            int endPx = seatMo.left;
            if (seatMo.isLover() && seatMo.getLoverFlagSeatMo() != null){
                if (seatMo.left<seatMo.getLoverFlagSeatMo().left){
                    endPx = seatMo.getLoverFlagSeatMo().left;
                }
            }
            // The next gap is measured from the right edge of the rightmost half, so a lover
            // pair's span includes both halves.
            lastLeftPxEnd = endPx + flagSeatMap.seatWidth;
        }
        // The last row is measured here, because the loop compares a row's size only when the next
        // row starts.
        if (tmpRow != null && tmpRow.size() > maxCol) {
            maxCol = tmpRow.size();
        }
        // Pads every row to the longest row's length, so all rows share one width and any column
        // below it can be indexed.
        for (int i = 0; i < regularSeatMos.size(); i++) {
            if (regularSeatMos.get(i).size() < maxCol) {
                for (int j = regularSeatMos.get(i).size(); j < maxCol; j++) {
                    regularSeatMos.get(i).add(new FlagSeatMo(1, null, i, j));
                }
            }
        }
        //整理最佳观影区
        calculateBestArea(regularSeatMos);
        return regularSeatMos;
    }
    //endregion

    //region 计算最佳观影区
    public void calculateBestArea(List<List<FlagSeatMo>> seatRowCols) {
        // Needs at least one row, since row 0 fixes the column count; every row is expected to be
        // padded to that count. The region covers about the middle third each way. For 10 rows and
        // 14 columns, bestRowNum is 4 and bestColNum is 14 % 3 + 14 / 3 = 6, so the region spans
        // rows 3 to 6 ((10 + 1) / 3 = 3) and columns 4 to 9.
        int maxRowNum = seatRowCols.size();
        int maxColNum = seatRowCols.get(0).size();
        int bestRowNum = maxRowNum % 3 == 0 ? maxRowNum / 3 : maxRowNum / 3 + 1;//最佳观影区约占总行数1/3
        int bestColNum = maxColNum % 3 + maxColNum / 3;//最佳观影区约占总列数1/3
        // Fewer than 6 rows or fewer than 6 columns clears the flag, and no region is built.
        if (maxRowNum < 6 || maxColNum < 6) {//只有当总行数和总列数都不小于6的时候才会有最佳观影区
            mFlagSeatMap.isDrawBestArea = false;
           return;
        }
        // Any cell in the region with seatFlag 1 cancels it at once. Otherwise the region is kept
        // only if some cell has status 1 or 2.
        boolean hasSeatSaled = false;
        for (int row = (maxRowNum + 1) / 3; row < (maxRowNum + 1) / 3 + bestRowNum; row++) {
            for (int col = maxColNum / 3; col < maxColNum / 3 + bestColNum; col++) {
                if (seatRowCols.get(row).get(col).seatFlag == 1) {//如果最佳观影区存在非座位的时候不绘制
                    mFlagSeatMap.isDrawBestArea = false;
                    return;
                }
                if (seatRowCols.get(row).get(col).status == 1
                        || seatRowCols.get(row).get(col).status == 2) {//如果最佳观影区存在可售座位的时候才绘制
                    hasSeatSaled = true;
                }
            }
        }
        // The result can stay true only if isDrawBestArea was already true on entry; this method
        // never turns it on.
        mFlagSeatMap.isDrawBestArea = mFlagSeatMap.isDrawBestArea && hasSeatSaled;
        if (mFlagSeatMap.isDrawBestArea) {
            try {
                FlagSeatMo seatStart = seatRowCols.get((maxRowNum + 1) / 3).get(maxColNum / 3);
                FlagSeatMo seatEnd = seatRowCols.get((maxRowNum + 1) / 3 + bestRowNum - 1).get(maxColNum / 3 + bestColNum - 1);
                RectF bestArea = new RectF();
                // The screen rectangle runs from 4 units outside the first seat to 4 units past
                // the last seat. If the last seat is a lover seat, the right edge allows two seat
                // widths plus 12.
                bestArea.left = seatStart.left - 4;
                bestArea.top = seatStart.top - 4;
                if (!seatEnd.isLover()) {
                    bestArea.right = seatEnd.left + mFlagSeatMap.seatWidth + 4;
                    bestArea.bottom = seatEnd.top + mFlagSeatMap.seatWidth + 4;
                } else {
                    bestArea.right = seatEnd.left + mFlagSeatMap.seatWidth * 2 + 12;
                    bestArea.bottom = seatEnd.top + mFlagSeatMap.seatWidth + 4;
                }
                mFlagSeatMap.bestArea = bestArea;
                //设置缩略图最佳观影区
                RectF thumbnailBestArea = new RectF();
                // The thumbnail rectangle has the same shape, with a 1-unit border and
                // THUMBNAIL_WIDTH as the seat size.
                thumbnailBestArea.left = seatStart.thumbLeft - 1;
                thumbnailBestArea.top = seatStart.thumbTop - 1;
                if (!seatEnd.isLover()) {
                    thumbnailBestArea.right = seatEnd.thumbLeft + THUMBNAIL_WIDTH + 1;
                    thumbnailBestArea.bottom = seatEnd.thumbTop + THUMBNAIL_WIDTH + 1;
                } else {
                    thumbnailBestArea.right = seatEnd.thumbLeft + THUMBNAIL_WIDTH * 2 + 3;
                    thumbnailBestArea.bottom = seatEnd.thumbTop + THUMBNAIL_WIDTH + 1;
                }
                mFlagSeatMap.thumbBestArea = thumbnailBestArea;
            } catch (Exception e) {
                mFlagSeatMap.isDrawBestArea = false;
                Log.e("最佳观影区","算法出错");
            }
        }
    }

    /**
     * x is the row index and y the column index into the active grid; an index outside the grid
     * throws.
     */
    private FlagSeatMo getSeatMo(int x, int y) {
        return mFlagSeatMap.flagSeatMos.get(x).get(y);
    }
    //endregion

    /**
     * 判断所选座位是否隔列，返回false表示不符合选座规则
     *
     * @param seats
     * @return
     */
    public boolean intervalColumn(List<FlagSeatMo> seats) {
        // Returns true, meaning acceptable, when there is nothing to check. Otherwise it sorts the
        // caller's list in place by FlagSeatMo's own ordering, then runs two passes over the
        // non-lover seats, reading neighbours from the active grid. Lover seats are never checked,
        // and any rule hit returns false.
        if (seats == null || mFlagSeatMap == null || mFlagSeatMap.flagSeatMos.size() == 0)
            return true;
        Collections.sort(seats);

        int length = seats.size();
        int maxRowNum = mFlagSeatMap.flagSeatMos.size();
        // The column count comes from row 0; getRegularSeatsRowCol pads all rows to this length.
        int maxColNum = mFlagSeatMap.flagSeatMos.get(0).size();
        FlagSeatMo startSeatmo = null;
        FlagSeatMo endSeatMo = null;
        boolean leftisOk = true;
        boolean rightNeedCheck = false;
        int lastColIndex = -1;
        // First pass: follows runs of selected seats in consecutive columns of one row, with
        // startSeatmo as the run's first seat and endSeatMo as its latest. A seat in another row
        // starts a new run. A seat in the same row that is not in the next column changes neither
        // end, so the checks below reuse the current run.
        for (int i = 0; i < length; i++) {
            if (seats.get(i).isLover())
                continue;
            if (startSeatmo == null && !seats.get(i).isLover()) {
                startSeatmo = seats.get(i);
                lastColIndex = startSeatmo.colIndex;
            } else if (!seats.get(i).isLover() && (startSeatmo.rowIndex == seats.get(i).rowIndex && lastColIndex == seats.get(i).colIndex - 1)) {
                leftisOk = true;
                lastColIndex = seats.get(i).colIndex;
                endSeatMo = seats.get(i);
            } else if (!seats.get(i).isLover() && startSeatmo.rowIndex != seats.get(i).rowIndex) {
                leftisOk = true;
                rightNeedCheck = false;
                startSeatmo = seats.get(i);
                lastColIndex = startSeatmo.colIndex;
                endSeatMo = null;
                continue;
            }
            // The checks need a run of at least two seats.
            if ((startSeatmo == endSeatMo) || endSeatMo == null)
                continue;
            if (startSeatmo.isLover() || endSeatMo.isLover()){
                continue;
            }
            //startseatmo为x轴的起始座位 endseatmo为x轴最后一个座位
            //左边判断
            if (startSeatmo.colIndex - 1 >= 0) {//防止越界
                FlagSeatMo flagSeatMo = getSeatMo(startSeatmo.rowIndex, startSeatmo.colIndex - 1);
                // A status 1 cell just left of the run is acceptable only when the cell two to the
                // left has seatFlag 2, and then the right side must be checked too. Otherwise
                // leftisOk becomes false, as it also does when the run starts in column 1 and no
                // such cell exists.
                if (flagSeatMo.status == 1) {
                    if (startSeatmo.colIndex - 2 >= 0) {//再左一格也要判断
                        flagSeatMo = getSeatMo(startSeatmo.rowIndex, startSeatmo.colIndex - 2);
                        if (flagSeatMo.seatFlag != 2) {
                            leftisOk = false;
                        } else {
                            rightNeedCheck = true;
                        }
                    } else {
                        leftisOk = false;
                    }
                }
            }
            //右边判断
            if (rightNeedCheck || !leftisOk) {//当左右相邻没有问题的时候我们就不在进行判断了
                if (endSeatMo.colIndex + 1 < maxColNum) {//防止越界
                    FlagSeatMo flagSeatMo;
                    flagSeatMo = getSeatMo(endSeatMo.rowIndex, endSeatMo.colIndex + 1);
                    // The right side mirrors the left. A status 1 cell just right of the run fails
                    // when the cell beyond it is not seatFlag 2 or lies outside the grid, and it
                    // also fails when the left side has already failed. If the cell right of the
                    // run is not status 1, a failed left side does not reject by itself.
                    if (flagSeatMo.status == 1) {
                        if (endSeatMo.colIndex + 2 < maxColNum) {//再右一格也要判断
                            flagSeatMo = getSeatMo(endSeatMo.rowIndex, endSeatMo.colIndex + 2);
                            if (flagSeatMo.seatFlag != 2) {
                                return false;
                            } else {
                                if (!leftisOk) {
                                    return false;
                                }
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        // Second pass: checks each non-lover seat against single cells with seatFlag 2 and status
        // 1 right beside it, looking one and two columns each way.
        for (int i = 0; i < length; i++) {
            FlagSeatMo flagSeatMo = seats.get(i);
            if (!flagSeatMo.isLover()) {
                // For a seat at column 2 or later, take a seatFlag 2, status 1 cell just to its
                // left. The seat fails if the cell two to the left has seatFlag 2 and status 2. If
                // that cell has another seatFlag, the seat fails when the cell just right has
                // seatFlag 2 and a status other than 2, and passes otherwise.
                if (flagSeatMo.colIndex - 2 >= 0) {
                    FlagSeatMo flagSeatMoPrev = null;
                    flagSeatMoPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                    if ((flagSeatMoPrev.seatFlag == 2
                            && flagSeatMoPrev.status == 1)) {
                        FlagSeatMo flagSeatMoPrevPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 2);
                        if (flagSeatMoPrevPrev.seatFlag != 2) {
                            if (flagSeatMo.colIndex + 1 < maxColNum) {
                                FlagSeatMo flagSeatMoNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                                if (flagSeatMoNext.seatFlag == 2
                                        && flagSeatMoNext.status != 2) {
                                    return false;
                                }
                                continue;
                            }
                        } else {
                            if (flagSeatMoPrevPrev.status == 2) {
                                return false;
                            }
                        }
                    }
                } else if (flagSeatMo.colIndex - 1 >= 0) {
                    FlagSeatMo flagSeatMoPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                    if (flagSeatMoPrev.seatFlag == 2
                            && flagSeatMoPrev.status == 1) {
                        if (flagSeatMo.colIndex + 1 < maxColNum) {
                            FlagSeatMo flagSeatMoNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                            if (flagSeatMoNext.seatFlag == 2
                                    && flagSeatMoNext.status != 2) {
                                return false;
                            }
                        }
                        continue;
                    }
                } else if (flagSeatMo.colIndex == 0) {
                    if (flagSeatMo.colIndex + 2 < maxColNum) {
                        FlagSeatMo flagSeatMoNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                        if (flagSeatMoNext.seatFlag == 2
                                && flagSeatMoNext.status == 1) {
                            FlagSeatMo flagSeatMoNextNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 2);
                            if (flagSeatMoNextNext.seatFlag != 2) {
                                continue;
                            }
                        }
                    }
                }
                // The right-hand checks mirror the left. A seatFlag 2, status 1 cell just to the
                // right fails when the cell two to the right has seatFlag 2 and status 2. It also
                // fails when that cell has another seatFlag and the cell just left has seatFlag 2
                // with a status other than 2.
                if (flagSeatMo.colIndex + 2 < maxColNum) {
                    FlagSeatMo flagSeatMoNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                    if (flagSeatMoNext.seatFlag == 2
                            && flagSeatMoNext.status == 1) {
                        FlagSeatMo flagSeatMoNextNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 2);
                        if (flagSeatMoNextNext.seatFlag != 2) {
                            if (flagSeatMo.colIndex - 1 >= 0) {
                                FlagSeatMo flagSeatMoPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                                if (flagSeatMoPrev.seatFlag == 2
                                        && flagSeatMoPrev.status != 2) {
                                    return false;
                                }
                            }
                        } else {
                            if (flagSeatMoNextNext.status == 2) {
                                return false;
                            }
                        }
                    }
                } else if (flagSeatMo.colIndex + 1 < maxColNum) {
                    FlagSeatMo flagSeatMoNext = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                    if (flagSeatMoNext.seatFlag == 2
                            && flagSeatMoNext.status == 1) {
                        if (flagSeatMo.colIndex - 1 >= 0) {
                            FlagSeatMo flagSeatMoPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                            if (flagSeatMoPrev.seatFlag == 2
                                    && flagSeatMoPrev.status != 2) {
                                return false;
                            }
                        }
                    }
                } else if (flagSeatMo.colIndex == maxColNum - 1) {// 最后一列无需处理
                    if (flagSeatMo.colIndex - 2 >= 0) {
                        FlagSeatMo flagSeatMoPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                        if (flagSeatMoPrev.seatFlag == 2
                                && flagSeatMoPrev.status == 1) {
                            FlagSeatMo flagSeatMoPrevPrev = getSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 2);
                            if (flagSeatMoPrevPrev.seatFlag != 2) {
                            }
                        }
                    }
                }
            }
        }
        // Reached when neither pass found a rule break.
        return true;
    }

    /**
     * 获取一个座位块的宽度
     *
     * @return
     */
    private float detectOneSeatWidth() {
        // inJustDecodeBounds makes the decoder read only the image size into options. No pixel
        // memory is allocated, and the call's own return value is not needed.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), R.drawable.seat_salable_0, options);
        return options.outWidth;
    }

    /**
     * 转换dp到px
     *
     * @param dpValue
     * @return
     */
    public int dp2px(float dpValue) {
        // Without a context, resources or display metrics, this assumes a density of 2. The +0.5
        // rounds positive results to the nearest pixel: 10.3 dp at density 2.75 gives (int)(28.325
        // + 0.5) = 28.
        int defRet = (int) (dpValue * 2 + 0.5);
        if (mContext == null) {
            return defRet;
        }

        final Resources resources = mContext.getResources();
        if (resources == null) {
            return defRet;
        }

        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return defRet;
        }

        final float scale = displayMetrics.density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据areaId 获取每个区域的座位可售的位图
     *
     * @param context
     * @param areaInfos
     * @return
     */
    public static Map<String, Bitmap> getSalableSeatDrawable(Context context, List<AreaInfoMo> areaInfos) {
        // Returns an empty map, never null, for a missing context or an empty area list. Each
        // area's drawable is found by the name seat_salable_ plus its areaColorId and decoded
        // anew, so areas that share a colour get separate bitmaps. Areas with a blank areaId or no
        // decoded bitmap are left out, and a repeated areaId keeps the last bitmap.
        Map<String, Bitmap> salableSeatDrawables = new HashMap<>();
        if (context == null || areaInfos == null || areaInfos.size() <= 0)
            return salableSeatDrawables;

        for (AreaInfoMo areaInfo : areaInfos) {
            // getIdentifier returns 0 when the app package has no drawable of that name.
            int drawableResId = context.getResources().getIdentifier("seat_salable_" + areaInfo.areaColorId, "drawable",
                    context.getPackageName());
            Bitmap seatSalableBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
            if (!isEmpty(areaInfo.areaId) && seatSalableBitmap != null) {
                salableSeatDrawables.put(areaInfo.areaId, seatSalableBitmap);
            }
        }
        return salableSeatDrawables;
    }

    /**
     * 根据areaId 获取每个区域的座位已选的位图
     *
     * @param context
     * @return
     */
    public static Map<String, Bitmap> getSelectedSeatDrawable(Context context, List<AreaInfoMo> areaInfos) {
        // Same lookup as getSalableSeatDrawable, using the seat_selected_ prefix; missing input
        // gives an empty map.
        Map<String, Bitmap> selectedSeatDrawables = new HashMap<>();
        if (context == null || areaInfos == null || areaInfos.size() <= 0)
            return selectedSeatDrawables;
        for (AreaInfoMo areaInfo : areaInfos) {
            int drawableResId = context.getResources().getIdentifier("seat_selected_" + areaInfo.areaColorId, "drawable",
                    context.getPackageName());
            Bitmap seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
            if (!isEmpty(areaInfo.areaId) && seatSelectedBitmap != null) {
                selectedSeatDrawables.put(areaInfo.areaId, seatSelectedBitmap);
            }
        }
        return selectedSeatDrawables;
    }


    /**
     * 根据areaId 获取每个区域的情侣座位可售的位图
     *
     * @param context
     * @param areaInfos
     * @return
     */
    public static Map<String, Bitmap> getSalableLoverSeatDrawable(Context context, List<AreaInfoMo> areaInfos) {
        // Lover-seat variant using the seat_lover_salable_ prefix; its keys and skipping rules
        // match the single-seat maps.
        Map<String, Bitmap> salableSeatDrawables = new HashMap<>();
        if (context == null || areaInfos == null || areaInfos.size() <= 0)
            return salableSeatDrawables;

        for (AreaInfoMo areaInfo : areaInfos) {
            int drawableResId = context.getResources().getIdentifier("seat_lover_salable_" + areaInfo.areaColorId, "drawable",
                    context.getPackageName());
            Bitmap seatSalableBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
            if (!isEmpty(areaInfo.areaId) && seatSalableBitmap != null) {
                salableSeatDrawables.put(areaInfo.areaId, seatSalableBitmap);
            }
        }
        return salableSeatDrawables;
    }

    /**
     * 根据areaId 获取每个区域的情侣座位已选的位图
     *
     * @param context
     * @return
     */
    public static Map<String, Bitmap> getSelectedLoverSeatDrawable(Context context, List<AreaInfoMo> areaInfos) {
        // Lover-seat variant of the selected bitmaps, using the seat_lover_selected_ prefix.
        Map<String, Bitmap> selectedSeatDrawables = new HashMap<>();
        if (context == null || areaInfos == null || areaInfos.size() <= 0)
            return selectedSeatDrawables;
        for (AreaInfoMo areaInfo : areaInfos) {
            int drawableResId = context.getResources().getIdentifier("seat_lover_selected_" + areaInfo.areaColorId, "drawable",
                    context.getPackageName());
            Bitmap seatSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);
            if (!isEmpty(areaInfo.areaId) && seatSelectedBitmap != null) {
                selectedSeatDrawables.put(areaInfo.areaId, seatSelectedBitmap);
            }
        }
        return selectedSeatDrawables;
    }

    /**
     * Orders regular seats by row, then column, ascending. It returns 0 only when both match,
     * which keeps the ordering consistent for Collections.sort.
     */
    class RegularSeatMoComparator implements Comparator<SeatMo> {
        @Override
        public int compare(SeatMo lhs, SeatMo rhs) {
            if (lhs.row < rhs.row) {
                return -1;
            } else if (lhs.row == rhs.row) {
                if (lhs.column < rhs.column) {
                    return -1;
                } else if (lhs.column == rhs.column) {
                    return 0;
                }
            }
            return 1;
        }
    }

    /**
     * Orders irregular seats top to bottom by topPx, then left to right by leftPx. It compares
     * values from before the shift in noRegularFormat; that shift subtracts the same amount from
     * every seat, so the order is unaffected.
     */
    class NoRegularSeatMoComparator implements Comparator<SeatMo> {
        @Override
        public int compare(SeatMo lhs, SeatMo rhs) {
            if (lhs.topPx < rhs.topPx) {
                return -1;
            } else if (lhs.topPx == rhs.topPx) {
                if (lhs.leftPx < rhs.leftPx) {
                    return -1;
                } else if (lhs.leftPx == rhs.leftPx) {
                    return 0;
                }
            }
            return 1;
        }
    }

    // 计算所选座位的总价
    public static int getSelectedSeatTotalPrice(List<FlagSeatMo> selectedSeats, List<AreaInfoMo> areaInfos) {
        // Adds each selected seat's area price, plus the price of its attached lover half, looking
        // each one up by areaId; selectedSeats must not be null. For a single seat in an area
        // priced 50 and a lover seat whose halves are both in an area priced 80, the total is 50 +
        // 80 + 80 = 210.
        int totalPrice = 0;
        for (FlagSeatMo flagSeatMo : selectedSeats) {
            totalPrice += getAreaPriceByAearId(areaInfos, flagSeatMo.areaId);
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                totalPrice += getAreaPriceByAearId(areaInfos, flagSeatMo.getLoverFlagSeatMo().areaId);
            }
        }
        return totalPrice;
    }

    //region 通过areaId区域id,获取对应区域的座位区域的价格
    public static int getAreaPriceByAearId(List<AreaInfoMo> areaInfos, String areaId) {
        // Returns the price of the first area whose areaId matches exactly. It returns 0 when the
        // list is null, the id is blank or nothing matches. The id is not trimmed before the
        // comparison.
        if (areaInfos != null && !isEmpty(areaId)) {
            for (AreaInfoMo areaInfoMo : areaInfos) {
                if (areaId.equals(areaInfoMo.areaId)) {
                    return areaInfoMo.areaPrice;
                }
            }
        }
        return 0;
    }
    //endregion

    public static boolean isEmpty(CharSequence target) {
        // True for null, empty or whitespace-only text; a string of spaces trims to nothing and
        // counts as empty.
        return target == null || "".equals(target.toString().trim());
    }
}
