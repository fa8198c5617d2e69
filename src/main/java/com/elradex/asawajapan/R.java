package com.elradex.asawajapan;

public final class R {

    public static final class color {
        public static final int account_details_heading = 2131034139;
        public static final int amount_added_row = 2131034140;
        public static final int amount_deducted_row = 2131034141;
        public static final int background_01 = 2131034144;
        public static final int background_03 = 2131034145;
        public static final int black = 2131034150;
        public static final int border_02 = 2131034151;
        public static final int border_02_fill = 2131034152;
        public static final int border_02_fill_header = 2131034153;
        public static final int border_02_header = 2131034154;
        public static final int border_03 = 2131034155;
        public static final int border_03_fill = 2131034156;
        public static final int button_01 = 2131034167;
        public static final int container_main = 2131034185;
        public static final int customer_deposit = 2131034186;
        public static final int cut_area = 2131034187;
        public static final int detail_display_color = 2131034226;
        public static final int edit_background_01 = 2131034231;
        public static final int edit_text_border = 2131034232;
        public static final int frame_background_01 = 2131034237;
        public static final int header = 2131034238;
        public static final int ic_launcher_background = 2131034241;
        public static final int net_balance = 2131034762;
        public static final int not_selected = 2131034763;
        public static final int pending_balance = 2131034766;
        public static final int purchase_history_heading = 2131034775;
        public static final int purple_200 = 2131034776;
        public static final int purple_500 = 2131034777;
        public static final int purple_700 = 2131034778;
        public static final int selected = 2131034785;
        public static final int status_color_allocated = 2131034786;
        public static final int status_color_deducted = 2131034787;
        public static final int status_color_deposited = 2131034788;
        public static final int status_color_reversed = 2131034789;
        public static final int stock_heading = 2131034790;
        public static final int stock_row = 2131034791;
        public static final int style_01 = 2131034792;
        public static final int style_02 = 2131034793;
        public static final int style_03 = 2131034794;
        public static final int teal_200 = 2131034801;
        public static final int teal_700 = 2131034802;
        public static final int text_color_01 = 2131034803;
        public static final int text_color_02 = 2131034804;
        public static final int toolbar = 2131034805;
        public static final int white = 2131034808;

        private color() {
        }
    }

    public static final class drawable {
        public static final int accounts_detail_header = 2131165304;
        public static final int admin_panel_settings_24 = 2131165305;
        public static final int arrow_back_ios_24 = 2131165306;
        public static final int elradex_icon = 2131165307;
        public static final int background_01 = 2131165310;
        public static final int background_02 = 2131165311;
        public static final int border = 2131165312;
        public static final int border_02 = 2131165313;
        public static final int border_03 = 2131165314;
        public static final int button_01 = 2131165323;
        public static final int copy_24 = 2131165343;
        public static final int dot_24 = 2131165349;
        public static final int edit_24 = 2131165350;
        public static final int edit_text_01 = 2131165351;
        public static final int frame_background_01 = 2131165352;
        public static final int header_background = 2131165355;
        public static final int ic_business_24 = 2131165357;
        public static final int ic_email_24 = 2131165360;
        public static final int ic_launcher_foreground = 2131165362;
        public static final int ic_location_24 = 2131165363;
        public static final int ic_lock_24 = 2131165364;
        public static final int ic_person_24 = 2131165372;
        public static final int ic_phone_24 = 2131165373;
        public static final int ic_phone_android_24 = 2131165374;
        public static final int image_24 = 2131165376;
        public static final int main_button = 2131165388;
        public static final int more_vert_24 = 2131165399;
        public static final int pdf_24 = 2131165450;
        public static final int purchase_history_header = 2131165451;
        public static final int stock_header = 2131165452;
        public static final int stock_row = 2131165453;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accountNumberDisplay_bankDetail = 2131230768;
        public static final int accountTitleDisplay_bankDetail = 2131230769;
        public static final int addressDisplay_capLink = 2131230793;
        public static final int addressDisplay_profile = 2131230794;
        public static final int addressEntry_signUp = 2131230795;
        public static final int addressEntry_updatingProfile = 2131230796;
        public static final int agentEmailDisplay_agentsProfile = 2131230799;
        public static final int agentNameDisplay_agentsProfile = 2131230800;
        public static final int agentPhoneNoDisplay_agentsProfile = 2131230801;
        public static final int agentProImgView_agentsProfile = 2131230802;
        public static final int agentsProfileContainer = 2131230803;
        public static final int allocationHistoryDisplay_allocationRow = 2131230808;
        public static final int allocationStatusDisplay_allocationRow = 2131230809;
        public static final int balanceDisplay_capLinkDetail = 2131230822;
        public static final int balanceDisplay_fullDetail = 2131230823;
        public static final int balanceDisplay_stockRow = 2131230824;
        public static final int balanceDisplay_stockRow_02 = 2131230825;
        public static final int bankNameDisplay_bankDetail = 2131230826;
        public static final int branchCodeDisplay_bankDetail = 2131230838;
        public static final int branchDisplay_bankDetail = 2131230839;
        public static final int btnAgentsInfo_main = 2131230845;
        public static final int btnAllocationHistory_main = 2131230846;
        public static final int btnArrivedCarsPurchaseHistory_main = 2131230847;
        public static final int btnArrivedCars_purchaseHistory = 2131230848;
        public static final int btnElradexBankDetails_main = 2131230849;
        public static final int btnBlCopy_capLinkDetails = 2131230850;
        public static final int btnCancel_sentForApprovalDialog = 2131230851;
        public static final int btnCancel_updatingProfile = 2131230852;
        public static final int btnCapLink_purchaseHistoryRow = 2131230853;
        public static final int btnCloseCustomerBalanceDetail_main = 2131230854;
        public static final int btnCloseFullDetail_stock = 2131230855;
        public static final int btnCloseProfile_profile = 2131230856;
        public static final int btnCopyFullBankDetails = 2131230857;
        public static final int btnCopyVehicleDetail_capLinkDetail = 2131230858;
        public static final int btnCopyVehicleDetail_fullDetail = 2131230859;
        public static final int btnCustomerDepositHistory_main = 2131230860;
        public static final int btnCustomerDeposit_main = 2131230861;
        public static final int btnEdit_profile = 2131230862;
        public static final int btnFullDetailDisplay_stockRow = 2131230863;
        public static final int btnInvoiceCopy_capLinkDetails = 2131230864;
        public static final int btnLogin_login = 2131230865;
        public static final int btnMore_purchaseHistoryRow = 2131230866;
        public static final int btnNegative_alertDialog = 2131230867;
        public static final int btnNotify_sentForApprovalDialog = 2131230868;
        public static final int btnOnTheWayPurchaseHistory_main = 2131230869;
        public static final int btnOnTheWay_purchaseHistory = 2131230870;
        public static final int btnPositive_alertDialog = 2131230871;
        public static final int btnPreparingPurchaseHistory_main = 2131230872;
        public static final int btnPreparing_purchaseHistory = 2131230873;
        public static final int btnProfile_main = 2131230874;
        public static final int btnReservedCarsPurchaseHistory_main = 2131230875;
        public static final int btnReservedCars_purchaseHistory = 2131230876;
        public static final int btnSignOut_main = 2131230877;
        public static final int btnSignup_login = 2131230878;
        public static final int btnSignup_signup = 2131230879;
        public static final int btnStockInJapan_main = 2131230880;
        public static final int btnStockOnTheWay_main = 2131230881;
        public static final int btnUpdateProfile_updatingProfile = 2131230882;
        public static final int capLinkDetailContainer_capLinkDetails = 2131230887;
        public static final int chassisDisplayDisplay_capLinkDetail = 2131230897;
        public static final int chassisDisplayDisplay_fullDetail = 2131230898;
        public static final int chassisDisplayDisplay_stockRow = 2131230899;
        public static final int chassisDisplay_stockRow_02 = 2131230900;
        public static final int colorDisplay_capLinkDetail = 2131230911;
        public static final int colorDisplay_fullDetail = 2131230912;
        public static final int colorDisplay_stockRow = 2131230913;
        public static final int companyNameDisplay_capLink = 2131230914;
        public static final int companyNameDisplay_profile = 2131230915;
        public static final int companyName_signUp = 2131230916;
        public static final int companyName_updatingProfile = 2131230917;
        public static final int confirmPasswordEntry_signUp = 2131230919;
        public static final int consigneeContainer_capLinkDetail = 2131230921;
        public static final int consigneeNameDisplay_capLink = 2131230922;
        public static final int containerNoDisplay_capLink = 2131230925;
        public static final int currencyDisplay_bankDetail = 2131230934;
        public static final int customerBalanceDetailContainer = 2131230938;
        public static final int depositDisplay_customerDeposit = 2131230948;
        public static final int depositHistoryDisplay_depositHistoryRow = 2131230949;
        public static final int depositStatusDisplay_depositHistoryRow = 2131230950;
        public static final int emailDisplay_capLink = 2131230979;
        public static final int emailDisplay_profile = 2131230980;
        public static final int emailEntry_login = 2131230981;
        public static final int emailEntry_signUp = 2131230982;
        public static final int engineSizeDisplay_capLinkDetail = 2131230986;
        public static final int engineSizeDisplay_fullDetail = 2131230987;
        public static final int engineSizeDisplay_stockRow = 2131230988;
        public static final int engineSizeDisplay_stockRow_02 = 2131230989;
        public static final int etaDisplay_capLink = 2131230992;
        public static final int etdDisplay_capLink = 2131230993;
        public static final int extraDisplay_capLinkDetail = 2131230997;
        public static final int extraDisplay_fullDetail = 2131230998;
        public static final int extraDisplay_stockRow = 2131230999;
        public static final int fullDetailContainer_stock = 2131231016;
        public static final int gradeDisplay_capLinkDetail = 2131231021;
        public static final int gradeDisplay_fullDetail = 2131231022;
        public static final int gradeDisplay_stockRow = 2131231023;
        public static final int gradeDisplay_stockRow_02 = 2131231024;
        public static final int horizontalScroll_purchaseHistory = 2131231035;
        public static final int imageView_purchaseHistoryRow = 2131231044;
        public static final int imageView_stockRow = 2131231045;
        public static final int imageView_stockRow_02 = 2131231046;
        public static final int imagesContainer_capLinkDetails = 2131231047;
        public static final int imagesContainer_fullDetail = 2131231048;
        public static final int linearLayout = 2131231068;
        public static final int makeDisplay_capLinkDetail = 2131231072;
        public static final int makeDisplay_fullDetail = 2131231073;
        public static final int makeDisplay_stockRow = 2131231074;
        public static final int makeDisplay_stockRow_02 = 2131231075;
        public static final int manufactureYearDisplay_capLinkDetail = 2131231076;
        public static final int manufactureYearDisplay_fullDetail = 2131231077;
        public static final int manufactureYearDisplay_stockRow = 2131231078;
        public static final int manufactureYearDisplay_stockRow_02 = 2131231079;
        public static final int messageDisplay = 2131231106;
        public static final int messageDisplay_capLinkDetails = 2131231107;
        public static final int mileageDisplay_capLinkDetail = 2131231109;
        public static final int mileageDisplay_fullDetail = 2131231110;
        public static final int mileageDisplay_stockRow = 2131231111;
        public static final int mileageDisplay_stockRow_02 = 2131231112;
        public static final int modelDisplay_capLinkDetail = 2131231114;
        public static final int modelDisplay_fullDetail = 2131231115;
        public static final int modelDisplay_stockRow = 2131231116;
        public static final int modelDisplay_stockRow_02 = 2131231117;
        public static final int nameDisplay_profile = 2131231149;
        public static final int nameEntry_signUp = 2131231150;
        public static final int nameEntry_updatingProfile = 2131231151;
        public static final int netBalanceDisplay_customerDeposit = 2131231159;
        public static final int noDataDisplay_allocationHistory = 2131231163;
        public static final int noDataDisplay_depositHistory = 2131231164;
        public static final int noDataDisplay_purchaseHistory = 2131231165;
        public static final int noDataDisplay_stock = 2131231166;
        public static final int passwordEntry_login = 2131231187;
        public static final int passwordEntry_signUp = 2131231188;
        public static final int pendingBalanceDisplay_customerDeposit = 2131231193;
        public static final int phoneNoDisplay_capLink = 2131231195;
        public static final int phoneNoDisplay_profile = 2131231196;
        public static final int phoneNoEntry_signUp = 2131231197;
        public static final int phoneNoEntry_updatingProfile = 2131231198;
        public static final int priceDisplay_capLinkDetail = 2131231203;
        public static final int priceDisplay_fullDetail = 2131231204;
        public static final int priceDisplay_stockRow = 2131231205;
        public static final int profileContainer_main = 2131231206;
        public static final int radioGroup_stock = 2131231210;
        public static final int recyclerView_allocationHistory = 2131231213;
        public static final int recyclerView_depositHistory = 2131231214;
        public static final int recyclerView_purchaseHistory = 2131231215;
        public static final int recyclerView_stock = 2131231216;
        public static final int regYearDisplay_capLinkDetail = 2131231217;
        public static final int regYearDisplay_fullDetail = 2131231218;
        public static final int regYearDisplay_stockRow = 2131231219;
        public static final int regYearDisplay_stockRow_02 = 2131231220;
        public static final int remainingBalanceDisplay_capLinkDetail = 2131231221;
        public static final int remainingBalanceDisplay_fullDetail = 2131231222;
        public static final int remainingBalanceDisplay_stockRow = 2131231223;
        public static final int remainingBalanceDisplay_stockRow_02 = 2131231224;
        public static final int salePriceDisplay_stockRow_02 = 2131231232;
        public static final int shipNameDisplay_capLink = 2131231272;
        public static final int shipmentDetailContainer_capLinkDetail = 2131231273;
        public static final int shippingLineDisplay_capLink = 2131231274;
        public static final int stockIDDisplay_capLinkDetail = 2131231306;
        public static final int stockIDDisplay_fullDetail = 2131231307;
        public static final int stockIDDisplay_stockRow = 2131231308;
        public static final int swiftCodeDisplay_bankDetail = 2131231314;
        public static final int titleDisplay = 2131231347;
        public static final int transmissionDisplay_capLinkDetail = 2131231361;
        public static final int transmissionDisplay_fullDetail = 2131231362;
        public static final int transmissionDisplay_stockRow = 2131231363;
        public static final int transmissionDisplay_stockRow_02 = 2131231364;
        public static final int vehDetailsDisplay_purchaseHistoryRow = 2131231371;

        private id() {
        }
    }

    public static final class layout {
        public static final int account_sent_for_approval_dialog = 2131427356;
        public static final int activity_agents_info = 2131427357;
        public static final int activity_allocation_history = 2131427358;
        public static final int activity_bank_detail = 2131427359;
        public static final int activity_cap_link_details = 2131427360;
        public static final int activity_deposit_history = 2131427361;
        public static final int activity_login = 2131427362;
        public static final int activity_main = 2131427363;
        public static final int activity_purchase_history = 2131427364;
        public static final int activity_signup = 2131427365;
        public static final int activity_stock = 2131427366;
        public static final int agent_details = 2131427367;
        public static final int alert_dialog = 2131427368;
        public static final int allocation_history_row = 2131427369;
        public static final int deposit_history_row = 2131427373;
        public static final int purchase_history_row = 2131427446;
        public static final int stock_row = 2131427450;
        public static final int stock_row_02 = 2131427451;
        public static final int toolbar = 2131427453;
        public static final int updating_customer = 2131427454;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int account_is_creating = 2131755035;
        public static final int account_is_logging = 2131755036;
        public static final int account_number = 2131755037;
        public static final int account_sent_for_approval_message = 2131755038;
        public static final int account_sent_for_approval_title = 2131755039;
        public static final int account_tittle = 2131755040;
        public static final int accounts_detail = 2131755041;
        public static final int address = 2131755042;
        public static final int agents = 2131755043;
        public static final int allocation_history = 2131755044;
        public static final int app_name = 2131755046;
        public static final int arrived_cars = 2131755048;
        public static final int elradex_bank_detail = 2131755049;
        public static final int elradex_japan_ltd = 2131755050;
        public static final int elradex_japan_ltd_bank_details = 2131755051;
        public static final int available_balance = 2131755052;
        public static final int back = 2131755053;
        public static final int balance = 2131755054;
        public static final int balance_cap = 2131755055;
        public static final int balance_detail = 2131755056;
        public static final int bank_detail_is_loading = 2131755057;
        public static final int bank_name = 2131755058;
        public static final int bl_and_invoice = 2131755059;
        public static final int bl_copy = 2131755060;
        public static final int branch = 2131755067;
        public static final int branch_code = 2131755068;
        public static final int cancel = 2131755069;
        public static final int cap_link = 2131755070;
        public static final int car_photo = 2131755071;
        public static final int car_pictures = 2131755072;
        public static final int car_specification_and_photos = 2131755073;
        public static final int chassis = 2131755077;
        public static final int chassis_cap = 2131755078;
        public static final int chassis_number = 2131755079;
        public static final int click_to_copy_full_detail = 2131755081;
        public static final int color = 2131755082;
        public static final int company_name = 2131755101;
        public static final int confirm_password = 2131755102;
        public static final int consignee_details = 2131755103;
        public static final int container_no = 2131755104;
        public static final int currency = 2131755106;
        public static final int customer_deposit = 2131755107;
        public static final int data_failed_to_load_message = 2131755108;
        public static final int data_failed_to_load_title = 2131755109;
        public static final int default_web_client_id = 2131755110;
        public static final int deposit_history = 2131755111;
        public static final int email = 2131755112;
        public static final int email_already_registered = 2131755113;
        public static final int engine_size = 2131755114;
        public static final int eta = 2131755117;
        public static final int etd = 2131755118;
        public static final int extra_features = 2131755120;
        public static final int fill_all_fields = 2131755126;
        public static final int full_detail = 2131755127;
        public static final int full_name = 2131755128;
        public static final int gcm_defaultSenderId = 2131755129;
        public static final int google_api_key = 2131755130;
        public static final int google_app_id = 2131755131;
        public static final int google_crash_reporting_api_key = 2131755132;
        public static final int google_storage_bucket = 2131755133;
        public static final int grade = 2131755134;
        public static final int in_japan = 2131755137;
        public static final int invoice_copy = 2131755138;
        public static final int loading_data = 2131755140;
        public static final int login = 2131755141;
        public static final int m_year = 2131755153;
        public static final int make = 2131755154;
        public static final int manufacture_year = 2131755155;
        public static final int mileage = 2131755178;
        public static final int model = 2131755179;
        public static final int name = 2131755242;
        public static final int no_data = 2131755243;
        public static final int not_available = 2131755244;
        public static final int note_nif_you_want_to_copy_a_specific_detail_then_click_on_it_nfor_example_account_number = 2131755245;
        public static final int notify_admin = 2131755246;
        public static final int on_the_way = 2131755247;
        public static final int operation_successful = 2131755248;
        public static final int or = 2131755249;
        public static final int password = 2131755250;
        public static final int password_length_warning = 2131755251;
        public static final int password_not_match = 2131755252;
        public static final int pending_balance = 2131755258;
        public static final int phone_no = 2131755259;
        public static final int please_wait = 2131755260;
        public static final int preparing = 2131755261;
        public static final int price = 2131755262;
        public static final int project_id = 2131755263;
        public static final int purchase_history = 2131755264;
        public static final int r_year = 2131755265;
        public static final int registration_year = 2131755266;
        public static final int remaining_balance = 2131755267;
        public static final int remaining_balance_cap = 2131755268;
        public static final int reserved_cars = 2131755269;
        public static final int sale_price = 2131755270;
        public static final int ship_name = 2131755275;
        public static final int shipment_details = 2131755276;
        public static final int shipment_details_consignee_details_bl_and_invoice_not_updated_yet = 2131755277;
        public static final int shipping_line = 2131755278;
        public static final int sign_out = 2131755281;
        public static final int sign_up = 2131755282;
        public static final int something_went_wrong = 2131755283;
        public static final int stock = 2131755285;
        public static final int stock_id = 2131755286;
        public static final int swift_code = 2131755287;
        public static final int transmission = 2131755288;
        public static final int try_again = 2131755289;
        public static final int update = 2131755290;
        public static final int your_address = 2131755291;
        public static final int your_deposit = 2131755292;
        public static final int your_profile = 2131755293;
        public static final int your_profile_is_updating_please_wait = 2131755294;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ElradexJapanLtd = 2131821074;
        public static final int roundedImageViewRounded = 2131821638;

        private style() {
        }
    }

    private R() {
    }
}
