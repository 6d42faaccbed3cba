/*
 * Handles one background fetch per start intent, chosen by the KEY_EXTRA string: launch adverts,
 * the order about to begin, the cinema list for the selected city, or the app skin. Each branch
 * calls a remote service with a listener. Results go to AppPrefsSPBuilder, advert images are
 * prefetched with Picasso, an upcoming order is rebroadcast, and a new skin is downloaded as a
 * zip, checked, unpacked and applied. An intent whose extra matches no constant does nothing.
 */
package com.quanonix.ticket.app.presenter.service;

import android.app.IntentService;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.squareup.picasso.Callback;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.SkinServiceImpl;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.FileDownloadUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.util.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FutureResourceDownloadService extends IntentService {
    public static final String ACTION_FUTURE_RESOURCE_DOWNLOAD = "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER";
    /**
     * Key of the string extra onHandleIntent switches on; values are compared case-sensitively
     * with the EXTRA_ constants.
     */
    public static final String KEY_EXTRA = "extra";
    public static final String EXTRA_APP_LAUNCH_ADVERT = "APP_LAUNCH_ADVERT";
    public static final String EXTRA_APP_BANNER = "APP_BANNER";
    public static final String EXTRA_APP_GET_ABOUT_BEGIN_ORDER = "APP_GET_ABOUT_BEGIN_ORDER";
    public static final String EXTRA_DOWNLOAD_CINEMAS = "DOWNLOAD_CINEMAS";
    public static final String EXTRA_DOWNLOAD_SKIN = "DOWNLOAD_SKIN";

    /**
     * Returns a new listener per call that captures cityCode; a null or empty list leaves the
     * cached cinemas and city untouched, and failures and cache hits are ignored.
     */
    MtopResultListener<List<CinemaMo>> getCinemasListener(final String cityCode) {
        return new MtopResultListener<List<CinemaMo>>() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public void hitCache(boolean isHitCache, List<CinemaMo> cinemaMos) {

        }

        @Override
        public void onSuccess(List<CinemaMo> cinemaMos) {
        if (cinemaMos != null && cinemaMos.size() > 0) {
                // Stores the city with the list so the cached cinemas stay tied to the city they
                // were fetched for. The city is the one the request was made with.
                AppPrefsSPBuilder.currentCinemaListCityCode(cityCode);
                // The raw ArrayList cast holds because convertCinemas always builds an ArrayList.
                AppPrefsSPBuilder.cinemas((ArrayList)convertCinemas(cinemaMos));
             }
        }

        // Maps each CinemaMo to a CinemaVo in input order, presizing the list to the input size.
        List<CinemaVo> convertCinemas(List<CinemaMo> cinemaMos) {
            List<CinemaVo> cinemaVos = new ArrayList<CinemaVo>(cinemaMos.size());
            for (CinemaMo cinemaMo : cinemaMos) {
                CinemaVo cinemaVo = new CinemaVo(cinemaMo);
                cinemaVos.add(cinemaVo);
            }
            return cinemaVos;
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {

        }
        };
    }



    /**
     * One listener shared by every launch-advert request; a cache hit is treated exactly like a
     * fresh reply.
     */
    MtopResultListener<List<AdvertisementMo>> getAdvertisementListener = new MtopResultListener<List<AdvertisementMo>>() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public void hitCache(boolean isHitCache, List<AdvertisementMo> responseMo) {
            if(isHitCache){
                onSuccess(responseMo);
            }
        }

        @Override
        public void onSuccess(final List<AdvertisementMo> responseMo) {
            // An empty list clears the stored adverts and a null reply leaves them as they were;
            // for example [] stores null, while [a, b] stores both and fetches both images.
            if(responseMo!=null && responseMo.size() == 0){
                AppPrefsSPBuilder.ads(null);
            }else if(responseMo!=null){
                AppPrefsSPBuilder.ads((ArrayList) responseMo);
                for(AdvertisementMo ad : responseMo) {
                    // fetch pulls each image into Picasso's cache without displaying it; on
                    // success a true flag is stored under the image URL, and a failed fetch stores
                    // nothing.
                    MyPicassoManager.getInstance().getPicasso().load(ad.imgUrl).fetch(new Callback() {
                        @Override
                        public void onSuccess() {
                            StorageHelper.saveBool(FutureResourceDownloadService.this.getApplication(), ad.imgUrl, true);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        }

        @Override
        public void onFail(int resultCode, int returnCode, String returnMessage) {

        }
    };

    MtopResultListener<OrderAboutBeginMo> orderAboutBeginListener = new MtopResultListener<OrderAboutBeginMo>() {
        @Override
        public void onPreExecute() {

        }

        @Override
        public void hitCache(boolean isHitCache, OrderAboutBeginMo orderAboutBeginMo) {
        }

        @Override
        public void onSuccess(OrderAboutBeginMo orderAboutBeginMo) {
            // Only an order with a non-empty confirmationId is broadcast; anything else is logged
            // at debug level.
            if(orderAboutBeginMo!=null && !StringUtil.isEmpty(orderAboutBeginMo.confirmationId)){
                //发送广播接收
                sendBroadcast(orderAboutBeginMo);
            }else{
                XLog.d(getTag(), "orderAboutBeginListener-->onSuccess:data is null!");
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            XLog.e(getTag(),"orderAboutBeginListener-->onFail:resultCode=" + resultCode + ",bizCode="+bizCode+",bizMessage="+bizMessage);
        }
    };


    /**
     * The services are looked up once per service instance through ShawshankServiceManager, by
     * interface name and implementation class name.
     */
    ActivityService activityService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),
            ActivityServiceImpl.class.getName());

    OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
            OrderServiceImpl.class.getName());

    CinemaService cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),
            CinemaServiceImpl.class.getCanonicalName());

    public FutureResourceDownloadService() {
        // The name is given to the worker thread IntentService creates.
        super("Future Resource Downloader");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String extra = intent.getStringExtra(KEY_EXTRA);
        // Read once per intent; the advert and cinema branches do nothing while no city is
        // selected.
        String cityCode = AppPrefsSPBuilder.selectCityCode();
        if (EXTRA_APP_LAUNCH_ADVERT.equals(extra)) {
            if(cityCode!=null) {
                activityService.getAdvertisements(hashCode(), cityCode, EXTRA_APP_LAUNCH_ADVERT, getAdvertisementListener);
            }
        } else if (EXTRA_APP_GET_ABOUT_BEGIN_ORDER.equals(extra)) {
            // Sent as a freshly constructed request with no fields set here.
            OrderAboutBeginRequestMo requestMo = new OrderAboutBeginRequestMo();
            orderService.getAboutBeginOrder(hashCode(), requestMo, orderAboutBeginListener);
        } else if (EXTRA_DOWNLOAD_CINEMAS.equals(extra)){
            if(cityCode!=null){
                // The coordinates stored at card login are sent as strings along with the city.
                String longitude = AppPrefsSPBuilder.cardLoginLocalLongitude();
                String latitude = AppPrefsSPBuilder.cardLoginLocalLatitude();
                cinemaService.getCinemasEx(hashCode(), new CinemaListRequestMo(cityCode, longitude, latitude), getCinemasListener(cityCode));
            }
        }  else if (EXTRA_DOWNLOAD_SKIN.equals(extra)) {
            downloadSkin();
        }
    }

    /**
     * Applies the locally saved skin at once if it is valid and not the default, then asks the
     * server for the current skin for that code. A reply naming the default skin is saved, a reply
     * with the same id as the saved one changes nothing, and any other id triggers a download of
     * skin.zip, which is checked, unpacked into the app's skin folder, saved and applied.
     */
    public void downloadSkin() {
        final SkinService skinService = (SkinService) ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(),
                SkinServiceImpl.class.getName());
        final SkinVO vo = AppPrefsSPBuilder.savedSkin();
        String code = null;
        if (vo == null) {
            // With nothing saved, the request asks for "default".
            code = "default";
        } else {
            code = vo.getId();
        }
        // The "default" test ignores case; for example a valid saved id "winter" is applied now,
        // but "DEFAULT" is not.
        if (vo != null && vo.isValid() && !"default".equalsIgnoreCase(code)) {
            Skin skin = new Skin();
            skin.init(TicketApplication.getInstance());
            // Assigned directly, whereas a freshly downloaded skin goes through refreshSkin.
            TicketApplication.getInstance().skin = skin;
        }
        // Copied into a final local so the anonymous listener can read it.
        final String skinCode = code;
        skinService.getSkin(hashCode(), skinService.buildGetSkinRequest(code), new MtopResultListener<SkinMo>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean isHitCache, SkinMo skinMo) {
                if (isHitCache) {
                    onSuccess(skinMo);
                }
            }

            @Override
            public void onSuccess(final SkinMo skinMo) {
                try {
                    final SkinVO vo = new SkinVO(skinMo);
                    // The id match is case-sensitive while the default test is not; for example
                    // saved "a" and reply "A" leads to a download.
                    if ("default".equalsIgnoreCase(vo.getId()) || skinCode.equals(vo.getId())) {
                        if ("default".equalsIgnoreCase(vo.getId())) {
                            AppPrefsSPBuilder.savedSkin(vo);
                        }
                    } else {
                        // The finish callback reads the file back as skin.zip under
                        // AppUtil.getAppPath().
                        FileDownloadUtil.download("skin.zip", vo.getPackageUrl(), new FileDownloadUtil.OnDownloadFinish() {
                            @Override
                            public void onFinish(String filename, boolean success) {
                                if (success) {
                                    try {
                                        String path = AppUtil.getAppPath();
                                        File skinDir = new File(path, "skin");
                                        File skinZip = new File(path, "skin.zip");
                                        // Runs before unzip; if any entry would land outside
                                        // skinDir, the IOException skips the unzip, the save and
                                        // the apply, so the saved skin stays as it was.
                                        checkZipEntriesInside(skinZip, skinDir);
                                        ZipUtil.unzip(skinZip, skinDir.getAbsolutePath());
                                        // Saved only after a successful unzip, so a failed
                                        // download or a rejected archive keeps the previous skin
                                        // choice.
                                        AppPrefsSPBuilder.savedSkin(vo);
                                        Skin skin = new Skin();
                                        skin.init(TicketApplication.getInstance());
                                        TicketApplication.getInstance().refreshSkin(skin);
                                    } catch (Exception e) {

                                    }
                                }

                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {

            }

        });

    }

    /**
     * Resolves every entry name against dir with getCanonicalPath, which collapses ".." and
     * resolves links, and rejects the zip if any result is neither dir itself nor inside it. For
     * dir /app/skin, entry "img/a.png" gives /app/skin/img/a.png and passes, while "../x" gives
     * /app/x and throws.
     */
    private static void checkZipEntriesInside(File zip, File dir) throws IOException {
        String basePath = dir.getCanonicalPath();
        // The trailing separator stops a sibling such as /app/skin2 from passing a plain prefix
        // test against /app/skin.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String target = new File(dir, entry.getName()).getCanonicalPath();
                if (!target.equals(basePath) && !target.startsWith(basePrefix)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
            }
        } finally {
            // Closed in finally so the file handle is released whether or not an entry is
            // rejected.
            zipFile.close();
        }
    }

    /**
     * Overload that wraps the order as the "OrderAboutBeginMo" extra of an intent on the app's
     * receiver action and hands it to Context.sendBroadcast.
     */
    public void sendBroadcast(OrderAboutBeginMo orderAboutBeginMo){
        Intent  intent = new Intent("com.quanonix.ticket.app.RECEIVER");
        intent.putExtra("OrderAboutBeginMo",orderAboutBeginMo);
        sendBroadcast(intent);
    }

    public String getTag(){
        return FutureResourceDownloadService.class.getSimpleName();
    }
}
