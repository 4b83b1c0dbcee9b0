/*
 * Maps Android layout resource ids to the ViewDataBinding classes that wrap inflated views, and
 * maps view tag strings back to layout ids. A layout id first goes through a SparseIntArray to a
 * local number from 1 to 58. getDataBinder switches on that number, checks the root view's tag
 * against the one expected string for that layout, and constructs the matching binding.
 * getLayoutId runs the reverse path from a tag string through a HashMap, so the tag strings, both
 * tables and the switch cases must stay in step. Unknown ids yield null or 0 rather than an error,
 * and collectDependencies returns two further mappers.
 */
package com.velderen.idphoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.PermissionListBindingImpl;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.ScoringDialogBindingImpl;
import app.databinding.MinePageBindingImpl;
import app.databinding.HeaderMenuBindingImpl;
import app.databinding.MemberVipInfoBinding;
import app.databinding.SearchPageBinding;
import app.databinding.SizeSettingBinding;
import app.databinding.PayStyleDialogBinding;
import app.databinding.PageTitleBinding;
import app.databinding.MemberPriceBinding;
import app.databinding.PayMethodBinding;
import app.databinding.ChangePhotoBgBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ImageBinding;
import app.databinding.MemberBannerBindingImpl;
import app.databinding.SelectIconBindingImpl;
import app.databinding.WebPageBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.VipCenterBindingImpl;
import app.databinding.PaymentDialogBindingImpl;
import app.databinding.VipPayBindingImpl;
import app.databinding.CustomSizeInputBindingImpl;
import app.databinding.ItemMultiPriceMultiColorBuyBinding;
import app.databinding.ActivityOrderStatusBinding;
import app.databinding.DialogSelectPayStyleBinding;
import app.databinding.ActivityWeekVipSubscribeBinding;
import app.databinding.ActivityCustomSpecificationBinding;
import app.databinding.ItemMultiPriceSingleBuyBinding;
import app.databinding.ActivityPhotoDetailBinding;
import app.databinding.ActivitySelectPhotoBinding;
import app.databinding.DialogProgressTipsBinding;
import app.databinding.ItemSizeGroupTitleBinding;
import app.databinding.PhotoPreviewBinding;
import app.databinding.PhotoItemBaseBindingImpl;
import app.databinding.DownloadOptionsBinding;
import app.databinding.SizeInfoImplBinding;
import app.databinding.PreviewPhotoContentImplBinding;
import app.databinding.RecordsImplBinding;
import app.databinding.PhotoExportImplBinding;
import app.databinding.PhotoSizeItemBindingImpl;
import app.databinding.SpecificationListImplBinding;
import app.databinding.ProtocolDialogImplBinding;
import app.databinding.SmallPhotoImplBinding;
import app.databinding.IKnownImplBinding;
import app.databinding.PhotoSaveBindingImpl;
import app.databinding.TitleListBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.GuideBindingImpl;
import app.databinding.SearchListBindingImpl;
import app.databinding.PhotoTipsBindingImpl;
import app.databinding.CameraBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.PhotoSourceBindingImpl;
import app.databinding.ItemCustomSpecificationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialisation, so
 * any number of instances share the same lookups, and calls need no set-up order beyond
 * constructing the object. To add a layout, a maintainer must add a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry; leaving one out
 * makes that layout silently unknown on one of the two paths.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are the local ids used as switch labels. They run from 1 to 58 with no gaps,
   * and none is 0. That matters because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not mine". A constant set to 0 would make its layout
   * indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYCHANGEBG = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMSIZE = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMSPECIFICATION = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINPURPLE = 6;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 7;

  private static final int LAYOUT_ACTIVITYMEMBERINTERESTS = 8;

  private static final int LAYOUT_ACTIVITYMINE = 9;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 10;

  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 11;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYSEARCHSIZE = 13;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 14;

  private static final int LAYOUT_ACTIVITYSINGLEPURCHASERECORDS = 15;

  private static final int LAYOUT_ACTIVITYSPECIFICATIONSCHOICE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTARTTAKEPHOTO = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE = 20;

  private static final int LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS = 21;

  private static final int LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR = 22;

  private static final int LAYOUT_DIALOGPHOTOCOMMONQUESTIONS = 23;

  private static final int LAYOUT_DIALOGPROGRESSTIPS = 24;

  private static final int LAYOUT_DIALOGPROTOCOL = 25;

  private static final int LAYOUT_DIALOGSCORING = 26;

  private static final int LAYOUT_DIALOGSELECTPAYSTYLE = 27;

  private static final int LAYOUT_DIALOGUPGRADETIPS = 28;

  private static final int LAYOUT_DIALOGWEEKVIP = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTTABMINE = 31;

  private static final int LAYOUT_FRAGMENTTABPURPLEHOME = 32;

  private static final int LAYOUT_FRAGMENTTABSIZE = 33;

  private static final int LAYOUT_ITEMCUSTOMSPECIFICATION = 34;

  private static final int LAYOUT_ITEMEMPTYVIEW = 35;

  private static final int LAYOUT_ITEMHOMEHEADERCONTENT = 36;

  private static final int LAYOUT_ITEMMEMBERINFO = 37;

  private static final int LAYOUT_ITEMMEMBERINTERESTSBANNER = 38;

  private static final int LAYOUT_ITEMMULTIBGCOLORPHOTO = 39;

  private static final int LAYOUT_ITEMMULTIPRICEMULTICOLORBUY = 40;

  private static final int LAYOUT_ITEMMULTIPRICESINGLEBUY = 41;

  private static final int LAYOUT_ITEMPHOTOBGCOLOR = 42;

  private static final int LAYOUT_ITEMPURCHASERECORD = 43;

  private static final int LAYOUT_ITEMSELECTPHOTO = 44;

  private static final int LAYOUT_ITEMSELECTPHOTOFROMALBUM = 45;

  private static final int LAYOUT_ITEMSIZEGROUPTITLE = 46;

  private static final int LAYOUT_ITEMSIZEITEM = 47;

  private static final int LAYOUT_ITEMSMALLPHOTO = 48;

  private static final int LAYOUT_ITEMSPECIFICATIONITEM = 49;

  private static final int LAYOUT_ITEMSPECIFICATIONSUBITEM = 50;

  private static final int LAYOUT_ITEMSPLASHGUIDE = 51;

  private static final int LAYOUT_LAYOUTCOMMONTITLEVIEW = 52;

  private static final int LAYOUT_LAYOUTCUSTOMSIZEINPUT = 53;

  private static final int LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT = 54;

  private static final int LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD = 55;

  private static final int LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO = 56;

  private static final int LAYOUT_LAYOUTPREVIEWPHOTOSCANING = 57;

  private static final int LAYOUT_PREVIEWPHOTOLAYOUTCONTENT = 58;

  /**
   * Translates a resource id from R.layout into one of the local constants above. The 58 passed to
   * the constructor is only an initial capacity, matching the number of puts below; the array
   * grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one layout resource with one distinct local constant, so a lookup by resource
    // id yields exactly one case label. If the same R.layout id were put twice, the later put
    // would overwrite the earlier, and only the later constant would ever be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bg, LAYOUT_ACTIVITYCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_size, LAYOUT_ACTIVITYCUSTOMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_specification, LAYOUT_ACTIVITYCUSTOMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_purple, LAYOUT_ACTIVITYMAINPURPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, LAYOUT_ACTIVITYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_interests, LAYOUT_ACTIVITYMEMBERINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_size, LAYOUT_ACTIVITYSEARCHSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_purchase_records, LAYOUT_ACTIVITYSINGLEPURCHASERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specifications_choice, LAYOUT_ACTIVITYSPECIFICATIONSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_take_photo, LAYOUT_ACTIVITYSTARTTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_vip_subscribe, LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_take_photo_tips, LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_payment_multi_bg_color, LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_common_questions, LAYOUT_DIALOGPHOTOCOMMONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_tips, LAYOUT_DIALOGPROGRESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scoring, LAYOUT_DIALOGSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pay_style, LAYOUT_DIALOGSELECTPAYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_tips, LAYOUT_DIALOGUPGRADETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_vip, LAYOUT_DIALOGWEEKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_purple_home, LAYOUT_FRAGMENTTABPURPLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_size, LAYOUT_FRAGMENTTABSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_specification, LAYOUT_ITEMCUSTOMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_content, LAYOUT_ITEMHOMEHEADERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_info, LAYOUT_ITEMMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_interests_banner, LAYOUT_ITEMMEMBERINTERESTSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_bg_color_photo, LAYOUT_ITEMMULTIBGCOLORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_price_multi_color_buy, LAYOUT_ITEMMULTIPRICEMULTICOLORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_price_single_buy, LAYOUT_ITEMMULTIPRICESINGLEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_bg_color, LAYOUT_ITEMPHOTOBGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_record, LAYOUT_ITEMPURCHASERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo_from_album, LAYOUT_ITEMSELECTPHOTOFROMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_group_title, LAYOUT_ITEMSIZEGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_item, LAYOUT_ITEMSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_photo, LAYOUT_ITEMSMALLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification_item, LAYOUT_ITEMSPECIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification_sub_item, LAYOUT_ITEMSPECIFICATIONSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_guide, LAYOUT_ITEMSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_view, LAYOUT_LAYOUTCOMMONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_size_input, LAYOUT_LAYOUTCUSTOMSIZEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_interest_pay_style_content, LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_preview_download, LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_preview_export_photo, LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_photo_scaning, LAYOUT_LAYOUTPREVIEWPHOTOSCANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_photo_layout_content, LAYOUT_PREVIEWPHOTOLAYOUTCONTENT);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is translated to a local id,
   * the view's tag is read, and the switch picks the one constructor whose expected tag matches.
   * Three outcomes are possible. An unknown layoutId returns null, so a caller can try another
   * mapper. A known layoutId with a null tag throws RuntimeException. A known layoutId with a
   * different tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id absent from the table, SparseIntArray.get returns 0 instead of throwing.
    // This 0 is what sends unknown layouts straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids enter the tag check. Any layoutId not registered above skips both
    // exceptions, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. An untagged view
      // for another module's layout therefore never raises the "must have a tag" error here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. The string literal is the receiver of equals, so a
      // tag of any non-String type compares false rather than failing with a cast error. The match
      // is exact and case-sensitive, including the "layout/" prefix and the "_0" suffix. Any other
      // tag falls to the throw inside that same case block, so control never reaches the next
      // case.
      switch(localizedLayoutId) {
        // Worked trace: suppose layoutId is R.layout.activity_change_bg and the root view's tag is
        // "layout/activity_change_bg_0". The table gives 1, this case matches, and a
        // PermissionListBindingImpl is returned. With a tag of "layout/activity_change_bg_1", the
        // equals fails and the IllegalArgumentException below is thrown.
        case  LAYOUT_ACTIVITYCHANGEBG: {
          if ("layout/activity_change_bg_0".equals(tag)) {
            return new PermissionListBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which calls its
          // toString. This lets a crash report show which layout's tag actually arrived.
          throw new IllegalArgumentException("The tag for activity_change_bg is invalid. Received: " + tag);
        }
        // The binding class chosen for a layout is whatever the case body constructs, and its name
        // need not echo the layout name. Here activity_custom_size builds FrameBindingImpl, so
        // trace the case body rather than guessing from names when following a layout to its
        // binding.
        case  LAYOUT_ACTIVITYCUSTOMSIZE: {
          if ("layout/activity_custom_size_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSPECIFICATION: {
          if ("layout/activity_custom_specification_0".equals(tag)) {
            return new ActivityCustomSpecificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new PhotoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // activity_main is backed by FrameLayoutBindingImpl, while activity_main_purple, in the
        // next case, is backed by MainTabsBindingImpl. These are two separate layouts with
        // separate local ids (5 and 6) and separate bindings.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINPURPLE: {
          if ("layout/activity_main_purple_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_purple is invalid. Received: " + tag);
        }
        // Binding classes come both with and without an Impl suffix in this switch. Each
        // constructor is called with the same two arguments, the component and the single root
        // view, so their shapes are interchangeable from this method's point of view.
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_member_info_0".equals(tag)) {
            return new MemberVipInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINTERESTS: {
          if ("layout/activity_member_interests_0".equals(tag)) {
            return new MemberBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new VipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATUS: {
          if ("layout/activity_order_status_0".equals(tag)) {
            return new ActivityOrderStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new ActivityPhotoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new PhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSIZE: {
          if ("layout/activity_search_size_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEPURCHASERECORDS: {
          if ("layout/activity_single_purchase_records_0".equals(tag)) {
            return new RecordsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_purchase_records is invalid. Received: " + tag);
        }
        // activity_specifications_choice resolves to local id 16 and builds TitleListBindingImpl.
        // Renaming the layout file requires updating the R.layout reference in the table, the tag
        // literal here, and the tag key in InnerLayoutIdLookup together.
        case  LAYOUT_ACTIVITYSPECIFICATIONSCHOICE: {
          if ("layout/activity_specifications_choice_0".equals(tag)) {
            return new TitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specifications_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTTAKEPHOTO: {
          if ("layout/activity_start_take_photo_0".equals(tag)) {
            return new PhotoSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKVIPSUBSCRIBE: {
          if ("layout/activity_week_vip_subscribe_0".equals(tag)) {
            return new ActivityWeekVipSubscribeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_vip_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTTAKEPHOTOTIPS: {
          if ("layout/dialog_first_take_photo_tips_0".equals(tag)) {
            return new IKnownImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_take_photo_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPAYMENTMULTIBGCOLOR: {
          if ("layout/dialog_multi_payment_multi_bg_color_0".equals(tag)) {
            return new PaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_payment_multi_bg_color is invalid. Received: " + tag);
        }
        // dialog_photo_common_questions builds PayStyleDialogBinding, while
        // dialog_select_pay_style, two cases later, builds DialogSelectPayStyleBinding. The
        // pairing is fixed by these case bodies alone.
        case  LAYOUT_DIALOGPHOTOCOMMONQUESTIONS: {
          if ("layout/dialog_photo_common_questions_0".equals(tag)) {
            return new PayStyleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_common_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSTIPS: {
          if ("layout/dialog_progress_tips_0".equals(tag)) {
            return new DialogProgressTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new ProtocolDialogImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORING: {
          if ("layout/dialog_scoring_0".equals(tag)) {
            return new ScoringDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scoring is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPAYSTYLE: {
          if ("layout/dialog_select_pay_style_0".equals(tag)) {
            return new DialogSelectPayStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pay_style is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADETIPS: {
          if ("layout/dialog_upgrade_tips_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEEKVIP: {
          if ("layout/dialog_week_vip_0".equals(tag)) {
            return new VipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_week_vip is invalid. Received: " + tag);
        }
        // The fragment layouts, local ids 30 to 33, take the same path as activities and dialogs.
        // The mapper makes no distinction by kind of screen, only by local id and tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new CameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMINE: {
          if ("layout/fragment_tab_mine_0".equals(tag)) {
            return new MinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPURPLEHOME: {
          if ("layout/fragment_tab_purple_home_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_purple_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSIZE: {
          if ("layout/fragment_tab_size_0".equals(tag)) {
            return new SizeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSPECIFICATION: {
          if ("layout/item_custom_specification_0".equals(tag)) {
            return new ItemCustomSpecificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADERCONTENT: {
          if ("layout/item_home_header_content_0".equals(tag)) {
            return new HeaderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINFO: {
          if ("layout/item_member_info_0".equals(tag)) {
            return new MemberPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINTERESTSBANNER: {
          if ("layout/item_member_interests_banner_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_interests_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIBGCOLORPHOTO: {
          if ("layout/item_multi_bg_color_photo_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_bg_color_photo is invalid. Received: " + tag);
        }
        // The two item_multi_price layouts, local ids 40 and 41, each require their own exact tag.
        // Passing one layout's id with the other's view throws rather than falling back.
        case  LAYOUT_ITEMMULTIPRICEMULTICOLORBUY: {
          if ("layout/item_multi_price_multi_color_buy_0".equals(tag)) {
            return new ItemMultiPriceMultiColorBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_price_multi_color_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPRICESINGLEBUY: {
          if ("layout/item_multi_price_single_buy_0".equals(tag)) {
            return new ItemMultiPriceSingleBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_price_single_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOBGCOLOR: {
          if ("layout/item_photo_bg_color_0".equals(tag)) {
            return new SelectIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_bg_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASERECORD: {
          if ("layout/item_purchase_record_0".equals(tag)) {
            return new PhotoSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new PhotoItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTOFROMALBUM: {
          if ("layout/item_select_photo_from_album_0".equals(tag)) {
            return new ChangePhotoBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo_from_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEGROUPTITLE: {
          if ("layout/item_size_group_title_0".equals(tag)) {
            return new ItemSizeGroupTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEITEM: {
          if ("layout/item_size_item_0".equals(tag)) {
            return new SizeInfoImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLPHOTO: {
          if ("layout/item_small_photo_0".equals(tag)) {
            return new SmallPhotoImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_photo is invalid. Received: " + tag);
        }
        // item_specification_item and item_specification_sub_item are distinct layouts with
        // distinct local ids, 49 and 50, and distinct bindings. A view tagged for one cannot be
        // bound under the other's id.
        case  LAYOUT_ITEMSPECIFICATIONITEM: {
          if ("layout/item_specification_item_0".equals(tag)) {
            return new SpecificationListImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATIONSUBITEM: {
          if ("layout/item_specification_sub_item_0".equals(tag)) {
            return new PhotoSizeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLASHGUIDE: {
          if ("layout/item_splash_guide_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLEVIEW: {
          if ("layout/layout_common_title_view_0".equals(tag)) {
            return new PageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMSIZEINPUT: {
          if ("layout/layout_custom_size_input_0".equals(tag)) {
            return new CustomSizeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_size_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERINTERESTPAYSTYLECONTENT: {
          if ("layout/layout_member_interest_pay_style_content_0".equals(tag)) {
            return new PayMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_member_interest_pay_style_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOPREVIEWDOWNLOAD: {
          if ("layout/layout_photo_preview_download_0".equals(tag)) {
            return new DownloadOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_preview_download is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOPREVIEWEXPORTPHOTO: {
          if ("layout/layout_photo_preview_export_photo_0".equals(tag)) {
            return new PhotoExportImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_preview_export_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWPHOTOSCANING: {
          if ("layout/layout_preview_photo_scaning_0".equals(tag)) {
            return new ScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_photo_scaning is invalid. Received: " + tag);
        }
        // This is the last local id, 58. A new layout would need constant 59, a matching put in
        // INTERNAL_LAYOUT_ID_LOOKUP, and a case here before the closing brace of the switch.
        case  LAYOUT_PREVIEWPHOTOLAYOUTCONTENT: {
          if ("layout/preview_photo_layout_content_0".equals(tag)) {
            return new PreviewPhotoContentImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_photo_layout_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, meaning the resource is not in the table. Every known
    // id either returns from its case or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. Only the first view's tag is
   * inspected. A null or empty array returns null before any lookup, and a registered layout whose
   * first view lacks a tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 again meaning the layout is not in this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Tags on any later views in the array are not examined by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Ends with null both for unknown layouts and for known layouts whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id through InnerLayoutIdLookup. A
   * null tag short-circuits to 0 before the map is touched. For example, "layout/item_size_item_0"
   * returns R.layout.item_size_item, while "layout/item_size_item_1" or any unregistered string
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer that is null on a miss. It must not be assigned straight
    // to an int, or unboxing a missing key would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Turns a miss into 0, the same not-found value the SparseIntArray path produces, so callers
    // handle both directions with one convention.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id in InnerBrLookup. Only key 0 is registered, giving
   * "_all". SparseArray.get returns null for any other localId, and that null is passed through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult alongside this one: the base adapters mapper from
   * androidx.databinding.library.baseAdapters, then the mapper in com.cyh.module_common. A fresh
   * list and fresh mapper instances are built on every call, so the caller may keep or modify the
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. It is a starting size, not a cap.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyh.module_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id-to-name table. Its static block runs the first time sKeys is
   * accessed, by the usual Java class-initialisation rules, so the table is built only if
   * convertBrIdToString is actually called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so the sparse array holds exactly one pair and every other id is
      // absent.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is
   * initialised on first access to sKeys. Its 58 keys must be character-for-character the same
   * strings the switch in getDataBinder compares against. A mismatch would let a tag resolve here
   * yet be rejected there, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 58 is an initial capacity matching the number of puts. The HashMap may still resize as
     * entries arrive, which does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Round-trip example: "layout/activity_guide_0" maps to R.layout.activity_guide. Passing
      // that id to getDataBinder gives local id 4, and with the same string as the view's tag it
      // returns a PhotoTipsBindingImpl. Each key has exactly one entry, and a repeated key would
      // keep only the last value put.
      sKeys.put("layout/activity_change_bg_0", R.layout.activity_change_bg);
      sKeys.put("layout/activity_custom_size_0", R.layout.activity_custom_size);
      sKeys.put("layout/activity_custom_specification_0", R.layout.activity_custom_specification);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_purple_0", R.layout.activity_main_purple);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_member_interests_0", R.layout.activity_member_interests);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_order_status_0", R.layout.activity_order_status);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/activity_search_size_0", R.layout.activity_search_size);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_single_purchase_records_0", R.layout.activity_single_purchase_records);
      sKeys.put("layout/activity_specifications_choice_0", R.layout.activity_specifications_choice);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_take_photo_0", R.layout.activity_start_take_photo);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_week_vip_subscribe_0", R.layout.activity_week_vip_subscribe);
      sKeys.put("layout/dialog_first_take_photo_tips_0", R.layout.dialog_first_take_photo_tips);
      sKeys.put("layout/dialog_multi_payment_multi_bg_color_0", R.layout.dialog_multi_payment_multi_bg_color);
      sKeys.put("layout/dialog_photo_common_questions_0", R.layout.dialog_photo_common_questions);
      sKeys.put("layout/dialog_progress_tips_0", R.layout.dialog_progress_tips);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_scoring_0", R.layout.dialog_scoring);
      sKeys.put("layout/dialog_select_pay_style_0", R.layout.dialog_select_pay_style);
      sKeys.put("layout/dialog_upgrade_tips_0", R.layout.dialog_upgrade_tips);
      sKeys.put("layout/dialog_week_vip_0", R.layout.dialog_week_vip);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_tab_mine_0", R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_purple_home_0", R.layout.fragment_tab_purple_home);
      sKeys.put("layout/fragment_tab_size_0", R.layout.fragment_tab_size);
      sKeys.put("layout/item_custom_specification_0", R.layout.item_custom_specification);
      sKeys.put("layout/item_empty_view_0", R.layout.item_empty_view);
      sKeys.put("layout/item_home_header_content_0", R.layout.item_home_header_content);
      sKeys.put("layout/item_member_info_0", R.layout.item_member_info);
      sKeys.put("layout/item_member_interests_banner_0", R.layout.item_member_interests_banner);
      sKeys.put("layout/item_multi_bg_color_photo_0", R.layout.item_multi_bg_color_photo);
      sKeys.put("layout/item_multi_price_multi_color_buy_0", R.layout.item_multi_price_multi_color_buy);
      sKeys.put("layout/item_multi_price_single_buy_0", R.layout.item_multi_price_single_buy);
      sKeys.put("layout/item_photo_bg_color_0", R.layout.item_photo_bg_color);
      sKeys.put("layout/item_purchase_record_0", R.layout.item_purchase_record);
      sKeys.put("layout/item_select_photo_0", R.layout.item_select_photo);
      sKeys.put("layout/item_select_photo_from_album_0", R.layout.item_select_photo_from_album);
      sKeys.put("layout/item_size_group_title_0", R.layout.item_size_group_title);
      sKeys.put("layout/item_size_item_0", R.layout.item_size_item);
      sKeys.put("layout/item_small_photo_0", R.layout.item_small_photo);
      sKeys.put("layout/item_specification_item_0", R.layout.item_specification_item);
      sKeys.put("layout/item_specification_sub_item_0", R.layout.item_specification_sub_item);
      sKeys.put("layout/item_splash_guide_0", R.layout.item_splash_guide);
      sKeys.put("layout/layout_common_title_view_0", R.layout.layout_common_title_view);
      sKeys.put("layout/layout_custom_size_input_0", R.layout.layout_custom_size_input);
      sKeys.put("layout/layout_member_interest_pay_style_content_0", R.layout.layout_member_interest_pay_style_content);
      sKeys.put("layout/layout_photo_preview_download_0", R.layout.layout_photo_preview_download);
      sKeys.put("layout/layout_photo_preview_export_photo_0", R.layout.layout_photo_preview_export_photo);
      sKeys.put("layout/layout_preview_photo_scaning_0", R.layout.layout_preview_photo_scaning);
      // Last entry, paired with local id 58 in the forward table. Keeping these puts in the same
      // order as INTERNAL_LAYOUT_ID_LOOKUP makes it easier to check the two lists match line for
      // line.
      sKeys.put("layout/preview_photo_layout_content_0", R.layout.preview_photo_layout_content);
    }
  }
}
