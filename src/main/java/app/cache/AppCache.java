/*
 * Uses plain static fields with no locking and no saving. Every value starts null and is lost with
 * the process, so readers must handle null, e.g. before login. Several methods are aliases for one
 * field: getUid and getUserId, getPaymentConfig and getPayConfig, setMemberInfo and
 * saveMemberInfo, setPaymentConfig and savePaymentConfig. Either name therefore reads or writes
 * the same value.
 */
package app.cache;

import android.text.TextUtils;

import com.soldador.idphoto.MyApplication;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide app state: the current user and device, the configs and price lists from the
 * server, and the photo being worked on. Everything lives in memory for the life of the process.
 */
public class AppCache {
    private static String oaid;
    private static String configBaseUrl;
    private static UserInfo userInfo;
    private static MemberInfo memberInfo;
    private static PaymentConfig paymentConfig;
    private static OssStsConfig ossStsConfig;
    private static KeFuInfo keFuInfo;
    private static List<SpecificationConfigGroup> specificationGroups;
    private static List<MulPriceConfigInfo> multiVipPriceList;
    private static PhotoBgColorInfo bgColorInfo;
    private static PreviewPhotoInfo currentPhoto;

    /** The app's id at the backend: its package name. */
    public static String getAppId() {
        // Read from the application context on each call, not stored.
        return MyApplication.getContext().getPackageName();
    }

    /** The tag the backend keeps this app's configs under: its package name as well. */
    public static String getAppTag() {
        return getAppId();
    }

    /** Logged in once the backend has handed out a user with an id. */
    public static boolean isLoggedIn() {
        // Needs both a user object and a non-empty id; a user whose id is null or empty counts as
        // logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUserid());
    }

    public static String getUid() {
        // Null before any user is set and when the user has no id.
        return userInfo == null ? null : userInfo.getUserid();
    }

    public static String getUserId() {
        return getUid();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        // Replacing the user changes what getUid, getUserId and isLoggedIn return at once, since
        // they read this field on each call.
        userInfo = info;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String id) {
        oaid = id;
    }

    public static String getConfigBaseUrl() {
        return configBaseUrl;
    }

    public static void setConfigBaseUrl(String url) {
        configBaseUrl = url;
    }

    public static MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public static void setMemberInfo(MemberInfo info) {
        memberInfo = info;
    }

    public static void saveMemberInfo(MemberInfo info) {
        setMemberInfo(info);
    }

    public static PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public static PaymentConfig getPayConfig() {
        return paymentConfig;
    }

    public static void setPaymentConfig(PaymentConfig config) {
        paymentConfig = config;
    }

    public static void savePaymentConfig(PaymentConfig config) {
        setPaymentConfig(config);
    }

    public static OssStsConfig getOssStsConfig() {
        return ossStsConfig;
    }

    public static void saveOssStsConfig(OssStsConfig config) {
        ossStsConfig = config;
    }

    public static KeFuInfo getKeFuInfo() {
        return keFuInfo;
    }

    public static void saveKeFuInfo(KeFuInfo info) {
        keFuInfo = info;
    }

    public static List<SpecificationConfigGroup> getSpecificationGroups() {
        return specificationGroups;
    }

    public static void setSpecificationGroups(List<SpecificationConfigGroup> groups) {
        // The list is stored as given, not copied, so later changes to it are seen by every
        // reader.
        specificationGroups = groups;
    }

    public static List<MulPriceConfigInfo> getMultiVipPriceList() {
        return multiVipPriceList;
    }

    public static void saveMultiVipPriceList(List<MulPriceConfigInfo> list) {
        // Stored as given, like the size groups.
        multiVipPriceList = list;
    }

    /** The name of the all-colour price when the server sends none. */
    public static String getDefaultPriceName() {
        return "全底色";
    }

    /** The background colours offered when no cached size carries its own: white, blue, red. */
    public static List<PhotoBgColorInfo> getDefaultColors() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        List<PhotoBgColorInfo> colors = new ArrayList<>(3);
        colors.add(new PhotoBgColorInfo("白色", "#FFFFFF"));
        colors.add(new PhotoBgColorInfo("蓝色", "#438EDB"));
        colors.add(new PhotoBgColorInfo("红色", "#FF0000"));
        return colors;
    }

    public static void saveBgColorInfo(PhotoBgColorInfo info) {
        bgColorInfo = info;
    }

    /** The processed photo on the preview, which downloads are made from. */
    public static PreviewPhotoInfo getCurrentPhoto() {
        return currentPhoto;
    }

    public static void setCurrentPhoto(PreviewPhotoInfo photo) {
        // Replaces the previous photo; passing null clears it, and getCurrentPhoto then returns
        // null.
        currentPhoto = photo;
    }
}
