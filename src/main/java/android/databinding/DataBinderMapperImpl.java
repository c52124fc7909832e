/*
 * Resolves layouts to their binding classes for data binding. A static block fills two tables
 * once, when the class loads: root-view tag strings to layout resource ids, and variable ids to
 * variable names. getLayoutId reads the tag table to turn a root view's tag into a layout id.
 * getDataBinder takes that id with the root view and calls the matching binding class's bind
 * through a switch, so the table and the switch must list the same layouts. Misses do not throw
 * here: an unknown tag gives 0 and an unknown id gives null, and callers must check for both.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.dorsatro.kyrin.BR;
import com.dorsatro.kyrin.R;

import java.util.HashMap;
import java.util.Map;


/**
 * What the data binding compiler generates for the app: which binding class binds each layout, the
 * layout id for each root tag, and the names of the variable ids. DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by the exact tag string on a layout's root view: folder, slash, layout name and the _0
     * suffix. It is filled only in the static block and only read afterwards.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * SparseArray keys on the int variable id without boxing; it holds only the two ids declared
     * in BR.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // The layout name inside each key matches the R.layout field it maps to. The key is what
        // getLayoutId is asked for, and the value is what getDataBinder switches on.
        LAYOUT_IDS.put("layout/activity_about_app_0", R.layout.activity_about_app);
        LAYOUT_IDS.put("layout/activity_about_us_0", R.layout.activity_about_us);
        LAYOUT_IDS.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
        LAYOUT_IDS.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
        LAYOUT_IDS.put("layout/activity_addcustomer_success_0", R.layout.activity_addcustomer_success);
        LAYOUT_IDS.put("layout/activity_agreement_0", R.layout.activity_agreement);
        LAYOUT_IDS.put("layout/activity_bankinfo_0", R.layout.activity_bankinfo);
        LAYOUT_IDS.put("layout/activity_call_us_0", R.layout.activity_call_us);
        LAYOUT_IDS.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
        LAYOUT_IDS.put("layout/activity_citypartner_0", R.layout.activity_citypartner);
        LAYOUT_IDS.put("layout/activity_commoditycategory_0", R.layout.activity_commoditycategory);
        LAYOUT_IDS.put("layout/activity_details_royalty_0", R.layout.activity_details_royalty);
        LAYOUT_IDS.put("layout/activity_feedback_0", R.layout.activity_feedback);
        LAYOUT_IDS.put("layout/activity_foget_pwd_0", R.layout.activity_foget_pwd);
        LAYOUT_IDS.put("layout/activity_goods_specification_0", R.layout.activity_goods_specification);
        LAYOUT_IDS.put("layout/activity_inquiry_vehicle_0", R.layout.activity_inquiry_vehicle);
        LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_IDS.put("layout/activity_my_customer_0", R.layout.activity_my_customer);
        LAYOUT_IDS.put("layout/activity_my_goods_0", R.layout.activity_my_goods);
        LAYOUT_IDS.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
        LAYOUT_IDS.put("layout/activity_mysetting_0", R.layout.activity_mysetting);
        LAYOUT_IDS.put("layout/activity_new_employees_0", R.layout.activity_new_employees);
        LAYOUT_IDS.put("layout/activity_notification_msg_detail_0", R.layout.activity_notification_msg_detail);
        LAYOUT_IDS.put("layout/activity_parttimesales_0", R.layout.activity_parttimesales);
        LAYOUT_IDS.put("layout/activity_parttimesales_applicaition_0", R.layout.activity_parttimesales_applicaition);
        LAYOUT_IDS.put("layout/activity_parttimesales_success_0", R.layout.activity_parttimesales_success);
        LAYOUT_IDS.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
        LAYOUT_IDS.put("layout/activity_pay_voucher_success_0", R.layout.activity_pay_voucher_success);
        LAYOUT_IDS.put("layout/activity_payment_voucher_0", R.layout.activity_payment_voucher);
        LAYOUT_IDS.put("layout/activity_paytype_choose_0", R.layout.activity_paytype_choose);
        LAYOUT_IDS.put("layout/activity_personal_authentication_0", R.layout.activity_personal_authentication);
        LAYOUT_IDS.put("layout/activity_personal_authentication_sucess_0", R.layout.activity_personal_authentication_sucess);
        LAYOUT_IDS.put("layout/activity_preview_details_0", R.layout.activity_preview_details);
        LAYOUT_IDS.put("layout/activity_publish_autoparts_0", R.layout.activity_publish_autoparts);
        LAYOUT_IDS.put("layout/activity_publish_comment_0", R.layout.activity_publish_comment);
        LAYOUT_IDS.put("layout/activity_publish_partsinfo_0", R.layout.activity_publish_partsinfo);
        LAYOUT_IDS.put("layout/activity_publish_products_0", R.layout.activity_publish_products);
        LAYOUT_IDS.put("layout/activity_publish_recomment_0", R.layout.activity_publish_recomment);
        LAYOUT_IDS.put("layout/activity_publish_vehicle_info_0", R.layout.activity_publish_vehicle_info);
        LAYOUT_IDS.put("layout/activity_register_0", R.layout.activity_register);
        LAYOUT_IDS.put("layout/activity_select_property_0", R.layout.activity_select_property);
        LAYOUT_IDS.put("layout/activity_select_vehicle_system_0", R.layout.activity_select_vehicle_system);
        LAYOUT_IDS.put("layout/activity_supplier_authentication_0", R.layout.activity_supplier_authentication);
        LAYOUT_IDS.put("layout/activity_team_invitation_0", R.layout.activity_team_invitation);
        LAYOUT_IDS.put("layout/activity_team_management_0", R.layout.activity_team_management);
        LAYOUT_IDS.put("layout/activity_upload_pay_voucher_0", R.layout.activity_upload_pay_voucher);
        LAYOUT_IDS.put("layout/activity_verify_customer_0", R.layout.activity_verify_customer);
        LAYOUT_IDS.put("layout/activity_video_play_0", R.layout.activity_video_play);
        // This key uses the layout-v19 folder, so a root tagged layout/activity_webview_0 misses
        // the map and getLayoutId returns 0 for it. comm_head, common_network, main_head and
        // mine_head below are keyed the same way.
        LAYOUT_IDS.put("layout-v19/activity_webview_0", R.layout.activity_webview);
        LAYOUT_IDS.put("layout/activity_wxentry_0", R.layout.activity_wxentry);
        LAYOUT_IDS.put("layout-v19/comm_head_0", R.layout.comm_head);
        LAYOUT_IDS.put("layout-v19/common_network_0", R.layout.common_network);
        LAYOUT_IDS.put("layout/dialog_photo_bottom_0", R.layout.dialog_photo_bottom);
        LAYOUT_IDS.put("layout/dialog_sales_bottom_0", R.layout.dialog_sales_bottom);
        LAYOUT_IDS.put("layout/fragment_check_pending_0", R.layout.fragment_check_pending);
        LAYOUT_IDS.put("layout/fragment_in_sale_0", R.layout.fragment_in_sale);
        LAYOUT_IDS.put("layout/fragment_main_0", R.layout.fragment_main);
        LAYOUT_IDS.put("layout/fragment_message_0", R.layout.fragment_message);
        LAYOUT_IDS.put("layout/fragment_mine_0", R.layout.fragment_mine);
        LAYOUT_IDS.put("layout/fragment_msg_logistics_0", R.layout.fragment_msg_logistics);
        LAYOUT_IDS.put("layout/fragment_msg_notification_0", R.layout.fragment_msg_notification);
        LAYOUT_IDS.put("layout/fragment_my_customer_not_authentication_0", R.layout.fragment_my_customer_not_authentication);
        LAYOUT_IDS.put("layout/fragment_my_customerauthentication_0", R.layout.fragment_my_customerauthentication);
        LAYOUT_IDS.put("layout/fragment_off_shelf_0", R.layout.fragment_off_shelf);
        LAYOUT_IDS.put("layout/fragment_olcommunication_0", R.layout.fragment_olcommunication);
        LAYOUT_IDS.put("layout/fragment_shoppingcart_0", R.layout.fragment_shoppingcart);
        LAYOUT_IDS.put("layout/fragment_webview_0", R.layout.fragment_webview);
        LAYOUT_IDS.put("layout/item_authecustomer_0", R.layout.item_authecustomer);
        LAYOUT_IDS.put("layout/item_commodity_category_0", R.layout.item_commodity_category);
        LAYOUT_IDS.put("layout/item_customer_0", R.layout.item_customer);
        LAYOUT_IDS.put("layout/item_property_category_0", R.layout.item_property_category);
        LAYOUT_IDS.put("layout/item_recycle_goods_spec_0", R.layout.item_recycle_goods_spec);
        LAYOUT_IDS.put("layout/item_recycle_image_0", R.layout.item_recycle_image);
        LAYOUT_IDS.put("layout/item_recycle_img_delete_0", R.layout.item_recycle_img_delete);
        LAYOUT_IDS.put("layout/item_recycle_msg_logistics_0", R.layout.item_recycle_msg_logistics);
        LAYOUT_IDS.put("layout/item_recycle_msg_notify_0", R.layout.item_recycle_msg_notify);
        LAYOUT_IDS.put("layout/item_recycle_mygoods_0", R.layout.item_recycle_mygoods);
        LAYOUT_IDS.put("layout/item_recycle_parts_quality_0", R.layout.item_recycle_parts_quality);
        LAYOUT_IDS.put("layout/item_recycle_preview_image_0", R.layout.item_recycle_preview_image);
        LAYOUT_IDS.put("layout/item_recycle_team_invitation_0", R.layout.item_recycle_team_invitation);
        LAYOUT_IDS.put("layout/item_recycle_team_management_0", R.layout.item_recycle_team_management);
        LAYOUT_IDS.put("layout/item_recycle_vehicle_train_0", R.layout.item_recycle_vehicle_train);
        LAYOUT_IDS.put("layout/item_recycle_vehicle_type_0", R.layout.item_recycle_vehicle_type);
        LAYOUT_IDS.put("layout/item_recycle_vehicle_version_0", R.layout.item_recycle_vehicle_version);
        LAYOUT_IDS.put("layout/item_sell_team_member_0", R.layout.item_sell_team_member);
        LAYOUT_IDS.put("layout/item_shopping_car_0", R.layout.item_shopping_car);
        LAYOUT_IDS.put("layout/item_subshop_name_0", R.layout.item_subshop_name);
        LAYOUT_IDS.put("layout-v19/main_head_0", R.layout.main_head);
        LAYOUT_IDS.put("layout-v19/mine_head_0", R.layout.mine_head);
        LAYOUT_IDS.put("layout/pop_menu_item_0", R.layout.pop_menu_item);
        LAYOUT_IDS.put("layout/products_proproty_item_0", R.layout.products_proproty_item);
        // BR declares _all as 0 and viewModel as 1, so convertBrIdToString(0) gives "_all",
        // convertBrIdToString(1) gives "viewModel", and any other id gives null.
        BR_NAMES.put(BR._all, "_all");
        // A layout variable with any other name needs its own entry here, or its id converts to
        // null.
        BR_NAMES.put(BR.viewModel, "viewModel");
    }

    /**
     * Each binding class checks the root tag itself and throws if the view is not its layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels require each R.layout field to be a compile-time constant; if those fields
        // stop being final, this switch no longer compiles.
        switch (layoutId) {
            // The cases follow the same order as the LAYOUT_IDS entries, and there is one case for
            // each entry. A layout added to one table needs a matching entry in the other, or its
            // id falls through to null.
            case R.layout.activity_about_app:
                return unnamed.AboutAppBinding.bind(view, bindingComponent);
            // Binding class names follow no single pattern. activity_about_us binds with
            // AboutUsActivityBinding, with the kind at the end, while activity_change_pwd below
            // binds with ActivityChangePwdBinding. The class for a layout has to be read from this
            // switch, not built from the layout name.
            case R.layout.activity_about_us:
                return unnamed.AboutUsActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_add_bank_card:
                return unnamed.AddBankCardActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_add_customer:
                return unnamed.AddCustomerBinding.bind(view, bindingComponent);
            case R.layout.activity_addcustomer_success:
                return unnamed.AddCustomerSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_agreement:
                return unnamed.AgreementBinding.bind(view, bindingComponent);
            // activity_bankinfo binds with BankInfoBinding and activity_call_us with
            // CallUsBinding; both drop the activity part of the name, as several screens below
            // also do.
            case R.layout.activity_bankinfo:
                return unnamed.BankInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_call_us:
                return unnamed.CallUsBinding.bind(view, bindingComponent);
            case R.layout.activity_change_pwd:
                return unnamed.ActivityChangePwdBinding.bind(view, bindingComponent);
            case R.layout.activity_citypartner:
                return unnamed.CityPartnerBinding.bind(view, bindingComponent);
            case R.layout.activity_commoditycategory:
                return unnamed.CommodityCategoryBinding.bind(view, bindingComponent);
            case R.layout.activity_details_royalty:
                return unnamed.RoyaltyDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return unnamed.ActivityFeedbackBinding.bind(view, bindingComponent);
            // The layout name is spelled foget_pwd while the class says ForgetPwd, so trace this
            // screen by the R.layout constant rather than by the class name.
            case R.layout.activity_foget_pwd:
                return unnamed.ActivityForgetPwdBinding.bind(view, bindingComponent);
            case R.layout.activity_goods_specification:
                return unnamed.ActivityGoodsSpecificationBinding.bind(view, bindingComponent);
            case R.layout.activity_inquiry_vehicle:
                return unnamed.ActivityInquiryVehicleBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return unnamed.ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_main:
                return unnamed.ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_my_customer:
                return unnamed.MyCustomerBinding.bind(view, bindingComponent);
            case R.layout.activity_my_goods:
                return unnamed.MyGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_myinfo:
                return unnamed.MyInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_mysetting:
                return unnamed.MySettingBinding.bind(view, bindingComponent);
            case R.layout.activity_new_employees:
                return unnamed.ActivityNewEmployeesBinding.bind(view, bindingComponent);
            case R.layout.activity_notification_msg_detail:
                return unnamed.ActivityNotificationMsgDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_parttimesales:
                return unnamed.ActivityParttimesalesBinding.bind(view, bindingComponent);
            case R.layout.activity_parttimesales_applicaition:
                return unnamed.ActivityParttimesalesApplicaitionBinding.bind(view, bindingComponent);
            case R.layout.activity_parttimesales_success:
                return unnamed.ActivityParttimesalesSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_success:
                return unnamed.ActivityPaySuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_voucher_success:
                return unnamed.ActivityPayVoucherSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_payment_voucher:
                return unnamed.PaymentVoucherBinding.bind(view, bindingComponent);
            case R.layout.activity_paytype_choose:
                return unnamed.PaytypeChooseBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_authentication:
                return unnamed.PersonalAuthenticationBinding.bind(view, bindingComponent);
            // Likewise, personal_authentication_sucess maps to the shortened
            // PersonalAuthSuccessBinding.
            case R.layout.activity_personal_authentication_sucess:
                return unnamed.PersonalAuthSuccessBinding.bind(view, bindingComponent);
            case R.layout.activity_preview_details:
                return unnamed.ActivityPreviewDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_autoparts:
                return unnamed.ActivityPublishAutopartsBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_comment:
                return unnamed.PublishCommentBinding.bind(view, bindingComponent);
            // publish_partsinfo binds with PartsInfoBinding, dropping both the activity and
            // publish parts, while its neighbours publish_comment and publish_products keep
            // Publish.
            case R.layout.activity_publish_partsinfo:
                return unnamed.PartsInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_products:
                return unnamed.PublishProductsBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_recomment:
                return unnamed.ActivityPublishRecommentBinding.bind(view, bindingComponent);
            case R.layout.activity_publish_vehicle_info:
                return unnamed.ActivityPublishVehicleInfoBinding.bind(view, bindingComponent);
            case R.layout.activity_register:
                return unnamed.ActivityRegisterBinding.bind(view, bindingComponent);
            case R.layout.activity_select_property:
                return unnamed.ActivitySelectPropertyBinding.bind(view, bindingComponent);
            case R.layout.activity_select_vehicle_system:
                return unnamed.ActivitySelectVehicleSystemBinding.bind(view, bindingComponent);
            case R.layout.activity_supplier_authentication:
                return unnamed.SupplierAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.activity_team_invitation:
                return unnamed.ActivityTeamInvitationBinding.bind(view, bindingComponent);
            case R.layout.activity_team_management:
                return unnamed.ActivityTeamManagementBinding.bind(view, bindingComponent);
            case R.layout.activity_upload_pay_voucher:
                return unnamed.ActivityUploadPayVoucherBinding.bind(view, bindingComponent);
            case R.layout.activity_verify_customer:
                return unnamed.VerifyCustomerBinding.bind(view, bindingComponent);
            case R.layout.activity_video_play:
                return unnamed.VideoPlayBinding.bind(view, bindingComponent);
            // activity_webview is keyed under layout-v19 in LAYOUT_IDS but has a single R.layout
            // field. The folder matters only to the tag lookup, not to this switch.
            case R.layout.activity_webview:
                return unnamed.WebViewBinding.bind(view, bindingComponent);
            case R.layout.activity_wxentry:
                return unnamed.ActivityWxentryBinding.bind(view, bindingComponent);
            // comm_head and common_network are also layout-v19 keys in LAYOUT_IDS; here they
            // switch on the plain R.layout id like every other case.
            case R.layout.comm_head:
                return unnamed.CommHeadBinding.bind(view, bindingComponent);
            case R.layout.common_network:
                return unnamed.CommonNetworkBinding.bind(view, bindingComponent);
            case R.layout.dialog_photo_bottom:
                return unnamed.DialogPhotoBottomBinding.bind(view, bindingComponent);
            case R.layout.dialog_sales_bottom:
                return unnamed.DialogSalesBottomBinding.bind(view, bindingComponent);
            case R.layout.fragment_check_pending:
                return unnamed.FragmentCheckPendingBinding.bind(view, bindingComponent);
            case R.layout.fragment_in_sale:
                return unnamed.FragmentInSaleBinding.bind(view, bindingComponent);
            case R.layout.fragment_main:
                return unnamed.FragmentMainBinding.bind(view, bindingComponent);
            case R.layout.fragment_message:
                return unnamed.FragmentMessageBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine:
                return unnamed.FragmentMineBinding.bind(view, bindingComponent);
            case R.layout.fragment_msg_logistics:
                return unnamed.FragmentMsgLogisticsBinding.bind(view, bindingComponent);
            case R.layout.fragment_msg_notification:
                return unnamed.FragmentMsgNotificationBinding.bind(view, bindingComponent);
            case R.layout.fragment_my_customer_not_authentication:
                return unnamed.FragmentMyCustomerNotAuthenticationBinding.bind(view, bindingComponent);
            // The layout name has no underscore before authentication, but
            // FragmentMyCustomerAuthenticationBinding splits the words the same way as its
            // not_authentication sibling above.
            case R.layout.fragment_my_customerauthentication:
                return unnamed.FragmentMyCustomerAuthenticationBinding.bind(view, bindingComponent);
            case R.layout.fragment_off_shelf:
                return unnamed.FragmentOffShelfBinding.bind(view, bindingComponent);
            // fragment_olcommunication, fragment_shoppingcart and fragment_webview bind to classes
            // that end in FragmentBinding instead of starting with Fragment.
            case R.layout.fragment_olcommunication:
                return unnamed.OlCommunicationFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_shoppingcart:
                return unnamed.ShoppingCartFragmentBinding.bind(view, bindingComponent);
            // fragment_webview binds with WebviewFragmentBinding and activity_webview binds with
            // WebViewBinding. The names differ only in suffix and in the case of one letter, so
            // choose the class by the layout constant.
            case R.layout.fragment_webview:
                return unnamed.WebviewFragmentBinding.bind(view, bindingComponent);
            case R.layout.item_authecustomer:
                return unnamed.ItemAuthecustomerBinding.bind(view, bindingComponent);
            case R.layout.item_commodity_category:
                return unnamed.ItemCommodityCategoryBinding.bind(view, bindingComponent);
            case R.layout.item_customer:
                return unnamed.ItemCustomerBinding.bind(view, bindingComponent);
            case R.layout.item_property_category:
                return unnamed.ItemPropertyCategoryBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_goods_spec:
                return unnamed.ItemRecycleGoodsSpecBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_image:
                return unnamed.ItemRecycleImageBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_img_delete:
                return unnamed.ItemRecycleImgDeleteBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_msg_logistics:
                return unnamed.ItemRecycleMsgLogisticsBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_msg_notify:
                return unnamed.ItemRecycleMsgNotifyBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_mygoods:
                return unnamed.ItemRecycleMyGoodsBinding.bind(view, bindingComponent);
            // This layout and the next three drop the item_recycle_ prefix: they bind with
            // PartsQualityBinding, PreviewImageBinding, TeamInvitationBinding and
            // TeamManagementBinding.
            case R.layout.item_recycle_parts_quality:
                return unnamed.PartsQualityBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_preview_image:
                return unnamed.PreviewImageBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_team_invitation:
                return unnamed.TeamInvitationBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_team_management:
                return unnamed.TeamManagementBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_vehicle_train:
                return unnamed.ItemRecycleVehicleTrainBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_vehicle_type:
                return unnamed.ItemRecycleVehicleTypeBinding.bind(view, bindingComponent);
            case R.layout.item_recycle_vehicle_version:
                return unnamed.ItemRecycleVehicleVersionBinding.bind(view, bindingComponent);
            case R.layout.item_sell_team_member:
                return unnamed.ItemSellTeamMemberBinding.bind(view, bindingComponent);
            case R.layout.item_shopping_car:
                return unnamed.ItemShoppingCarBinding.bind(view, bindingComponent);
            case R.layout.item_subshop_name:
                return unnamed.ItemSubshopNameBinding.bind(view, bindingComponent);
            case R.layout.main_head:
                return unnamed.MainHeadBinding.bind(view, bindingComponent);
            case R.layout.mine_head:
                return unnamed.MineHeadBinding.bind(view, bindingComponent);
            case R.layout.pop_menu_item:
                return unnamed.PopMenuItemBinding.bind(view, bindingComponent);
            // The layout name spells proproty while the class is ProductsPropertyItemBinding.
            case R.layout.products_proproty_item:
                return unnamed.ProductsPropertyItemBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag; the caller gets null instead of an exception.
        return null;
    }

    /**
     * No layout of the app has a merge root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout id, including each one the single-view overload handles,
        // so multi-root callers never receive a binding from this mapper.
        return null;
    }

    /**
     * Turns a root view's tag into its layout id by exact string lookup in LAYOUT_IDS. For
     * example, "layout/activity_login_0" gives R.layout.activity_login, while
     * "layout/activity_login_1" or null gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns before the lookup; a non-null tag that is absent from the map also
        // yields a null Integer.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        // 0 is not a valid resource id, so it stands for no match; the null check also keeps the
        // unboxing from throwing.
        return id == null ? 0 : id;
    }

    /**
     * Gives the variable name for a BR id, or null when the id is neither _all nor viewModel,
     * because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
