/*
 * Gives each of 800 names an int id through public static int fields of one final class. Each
 * field gets its value from its initializer when the class is first initialized, and any code that
 * names the field reads it directly. The fields are not final, so each read fetches the current
 * stored value at run time, and any code may overwrite a value that every later reader then sees.
 * Names appear in ASCII order, where '_' sorts after digits and capital letters but before small
 * letters, and the values strictly ascend down that order from 0x7f130000 to 0x7f1304c8. That span
 * holds 1225 possible values for 800 fields, so an id found by adding to a neighbour's id is right
 * only inside a block whose values are shown to be contiguous.
 */
package com.torbedor.aihealth;

/**
 * Declared final with no declared constructor, so Java supplies a public no-argument one; an
 * instance would carry nothing, because every member is static and is reached through the class
 * name. Because the fields lack final, they are not constant expressions: other code reads them at
 * run time rather than having the values copied in, and Java rejects them as case labels, so
 * branching on one of these ids needs an if/else chain or a map instead of a switch.
 */
public final class R$string {
    /**
     * Holds the lowest value in the table, 0x7f130000. Names that start with an underscore come
     * first because '_' (0x5F) sorts before every small letter, which is why this field and _day
     * (0x7f130001) precede a_lot_member_right (0x7f130002).
     */
    public static int _11phone_number = 0x7f130000;
    public static int _day = 0x7f130001;
    public static int a_lot_member_right = 0x7f130002;
    /**
     * add, add2 and add_at_least_1 take 0x7f13001f, 0x7f130020 and 0x7f130021. A bare stem sorts
     * before its extensions, and the digit '2' (0x32) sorts before '_' (0x5F), so add2 lands
     * between add and add_at_least_1. The jump from 0x7f130002 just above to 0x7f13001f shows that
     * neighbours in this list need not hold neighbouring values.
     */
    public static int add = 0x7f13001f;
    public static int add2 = 0x7f130020;
    public static int add_at_least_1 = 0x7f130021;
    public static int add_bp_measure_desc = 0x7f130022;
    public static int add_bp_measure_time = 0x7f130023;
    public static int add_now = 0x7f130024;
    /**
     * The five add_pill_ fields run without a break from 0x7f130025 for dose to 0x7f130029 for
     * type, in the letter order of their last word (dose, name, remind, time, type), so a walk
     * over this block by adding 1 visits them in that order.
     */
    public static int add_pill_dose = 0x7f130025;
    public static int add_pill_name = 0x7f130026;
    public static int add_pill_remind = 0x7f130027;
    public static int add_pill_time = 0x7f130028;
    public static int add_pill_type = 0x7f130029;
    public static int add_record = 0x7f13002a;
    public static int add_record_track_health = 0x7f13002b;
    public static int add_remind = 0x7f13002c;
    public static int add_smart_remind = 0x7f13002d;
    public static int add_success = 0x7f13002e;
    /**
     * These four share one stem and run 0x7f13002f to 0x7f130032 in the order bloodpressure,
     * bloodsugar, heartrate, weight. The same four measure words recur in later stems, but there
     * other names sort between them, so the distance between two measures changes from stem to
     * stem: bloodpressure_data is 0x7f1300a8 and bloodsugar_data is 0x7f1300b0, eight apart rather
     * than one.
     */
    public static int add_your_first_bloodpressure_record = 0x7f13002f;
    public static int add_your_first_bloodsugar_record = 0x7f130030;
    public static int add_your_first_heartrate_record = 0x7f130031;
    public static int add_your_first_weight_record = 0x7f130032;
    /**
     * after_meals_1h and after_meals_2h (0x7f130033, 0x7f130034) sort by the digit before the h,
     * then after_sport follows at 0x7f130035. before_meals and before_sport sit much later, at
     * 0x7f1300a1 and 0x7f1300a2, because their first letter b moves the pair past every name that
     * starts with a.
     */
    public static int after_meals_1h = 0x7f130033;
    public static int after_meals_2h = 0x7f130034;
    public static int after_sport = 0x7f130035;
    /**
     * The agc_ fields carry long uppercase hexadecimal suffixes and fill 0x7f130037 through
     * 0x7f130058, 34 fields with no break. Digits and capital letters sort before small letters,
     * so this whole run comes ahead of the agc_plugin_ run that follows.
     */
    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f130037;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f130038;
    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130039;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f13003a;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f13003b;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f13003c;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f13003d;
    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f13003e;
    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f13003f;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130040;
    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130041;
    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130042;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130043;
    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130044;
    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130045;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f130046;
    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f130047;
    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f130048;
    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f130049;
    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13004a;
    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f13004b;
    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f13004c;
    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f13004d;
    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f13004e;
    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f13004f;
    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f130050;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f130051;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f130052;
    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f130053;
    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f130054;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f130055;
    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f130056;
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f130057;
    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f130058;
    /**
     * The agc_plugin_ run fills 0x7f130059 through 0x7f130078, 32 fields, two fewer than the agc_
     * run. The two runs do not carry the same suffix sets: the agc_ suffix beginning 1F79 has no
     * agc_plugin_ match, while the agc_plugin_ suffix beginning 20C3 has no agc_ match, so
     * inserting plugin_ into an agc_ name does not always give a field here.
     */
    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f130059;
    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f13005a;
    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f13005b;
    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f13005c;
    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f13005d;
    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f13005e;
    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f13005f;
    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f130060;
    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130061;
    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130062;
    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130063;
    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130064;
    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f130065;
    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f130066;
    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f130067;
    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f130068;
    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f130069;
    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f13006a;
    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f13006b;
    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f13006c;
    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f13006d;
    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f13006e;
    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f13006f;
    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f130070;
    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f130071;
    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f130072;
    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f130073;
    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f130074;
    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f130075;
    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f130076;
    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f130077;
    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f130078;
    /**
     * age and age_desc sit at 0x7f130079 and 0x7f13007a, and gender and gender_desc repeat that
     * pairing at 0x7f13013a and 0x7f13013b, so in both pairs the _desc value is exactly one above
     * its stem.
     */
    public static int age = 0x7f130079;
    public static int age_desc = 0x7f13007a;
    public static int agree = 0x7f13007b;
    /**
     * ai and the four ai_ names take 0x7f13007c through 0x7f130080 without a break; ai_home_doctor
     * (0x7f13007f) and ai_home_doctor_desc (0x7f130080) follow the same stem-then-_desc rule as
     * age.
     */
    public static int ai = 0x7f13007c;
    public static int ai_answer_sorry = 0x7f13007d;
    public static int ai_doctor_chat_content1 = 0x7f13007e;
    public static int ai_home_doctor = 0x7f13007f;
    public static int ai_home_doctor_desc = 0x7f130080;
    public static int alarm = 0x7f130081;
    public static int ali_pay_fail = 0x7f130082;
    /**
     * all, all_history, all_records, all_records_x and all_type fill 0x7f130086 to 0x7f13008a.
     * all_records_x directly follows all_records because the added _x is the only difference,
     * whereas x_records_x, with its leading x, sits among the last names in the table.
     */
    public static int all = 0x7f130086;
    public static int all_history = 0x7f130087;
    public static int all_records = 0x7f130088;
    public static int all_records_x = 0x7f130089;
    public static int all_type = 0x7f13008a;
    public static int analysis = 0x7f13008b;
    public static int and = 0x7f13008c;
    public static int answer_should_be_member = 0x7f13008e;
    public static int answer_should_login = 0x7f13008f;
    public static int app_name = 0x7f130090;
    public static int appbar_scrolling_view_behavior = 0x7f130091;
    public static int ask_a_question = 0x7f130092;
    public static int ask_question = 0x7f130093;
    public static int at_least_one_tag = 0x7f130094;
    /**
     * The seven average fields run 0x7f130095 to 0x7f13009b, but not in order of span:
     * average_24_hours (0x7f130096) comes before average_3day (0x7f130097) because the digit 2
     * sorts before 3, and average_all, average_month, average_week and average_year then follow by
     * letter. Adding 1 through this block therefore does not move from short spans to long ones.
     */
    public static int average = 0x7f130095;
    public static int average_24_hours = 0x7f130096;
    public static int average_3day = 0x7f130097;
    public static int average_all = 0x7f130098;
    public static int average_month = 0x7f130099;
    public static int average_week = 0x7f13009a;
    public static int average_year = 0x7f13009b;
    /**
     * The four be_member fields fill 0x7f13009c to 0x7f13009f, and be_quite_when_measure follows
     * at 0x7f1300a0 because member sorts before quite.
     */
    public static int be_member = 0x7f13009c;
    public static int be_member_get_good_experience = 0x7f13009d;
    public static int be_member_see_all_knowledge = 0x7f13009e;
    public static int be_member_unlock = 0x7f13009f;
    public static int be_quite_when_measure = 0x7f1300a0;
    public static int before_meals = 0x7f1300a1;
    public static int before_sport = 0x7f1300a2;
    public static int better_sleep = 0x7f1300a3;
    public static int big_font = 0x7f1300a4;
    public static int bind_phone = 0x7f1300a5;
    public static int blood_pressure_info = 0x7f1300a6;
    /**
     * bloodpressure and its seven extensions run 0x7f1300a7 to 0x7f1300ae. blood_pressure_info at
     * 0x7f1300a6 sits one step before them because the underscore after blood sorts before the p
     * of bloodpressure.
     */
    public static int bloodpressure = 0x7f1300a7;
    public static int bloodpressure_data = 0x7f1300a8;
    /**
     * For each of bloodpressure, bloodsugar, heartrate and weight, the
     * _measure_reminder_notification_title field is one above the matching
     * _measure_reminder_calendar_event_title field: 0x7f1300a9/0x7f1300aa, 0x7f1300b1/0x7f1300b2,
     * 0x7f13015c/0x7f13015d and 0x7f1304a8/0x7f1304a9. That +1 holds only because in each stem
     * nothing sorts between calendar and notification; a name added between them would break it.
     */
    public static int bloodpressure_measure_reminder_calendar_event_title = 0x7f1300a9;
    public static int bloodpressure_measure_reminder_notification_title = 0x7f1300aa;
    public static int bloodpressure_note = 0x7f1300ab;
    /**
     * The _record_remind field is a different distance from the calendar title in each measure: 3
     * for bloodpressure (0x7f1300a9 to 0x7f1300ac), 2 for bloodsugar (0x7f1300b1 to 0x7f1300b3), 5
     * for heartrate (0x7f13015c to 0x7f130161) and 2 for weight (0x7f1304a8 to 0x7f1304aa),
     * because each stem has its own set of names sorting in between.
     */
    public static int bloodpressure_record_remind = 0x7f1300ac;
    public static int bloodpressure_type = 0x7f1300ad;
    public static int bloodpressure_unit = 0x7f1300ae;
    /**
     * bloodsugar and its four extensions fill 0x7f1300af to 0x7f1300b3, directly after the last
     * bloodpressure field, because p sorts before s.
     */
    public static int bloodsugar = 0x7f1300af;
    public static int bloodsugar_data = 0x7f1300b0;
    public static int bloodsugar_measure_reminder_calendar_event_title = 0x7f1300b1;
    public static int bloodsugar_measure_reminder_notification_title = 0x7f1300b2;
    public static int bloodsugar_record_remind = 0x7f1300b3;
    /**
     * bmi, bmi_trend and bmi_value take 0x7f1300b4 to 0x7f1300b6; the next field, bp_measure_desc,
     * is at 0x7f1300bc, so here two neighbouring fields are six apart.
     */
    public static int bmi = 0x7f1300b4;
    public static int bmi_trend = 0x7f1300b5;
    public static int bmi_value = 0x7f1300b6;
    /**
     * bp_measure_remind_need_calendar_permission (0x7f1300bd) sorts before
     * bp_measure_reminder_calendar_event_title (0x7f1300be) because, after the shared remind, the
     * underscore sorts before e. bpm (0x7f1300c0) then comes after bp_notes because '_' sorts
     * before m.
     */
    public static int bp_measure_desc = 0x7f1300bc;
    public static int bp_measure_remind_need_calendar_permission = 0x7f1300bd;
    public static int bp_measure_reminder_calendar_event_title = 0x7f1300be;
    public static int bp_notes = 0x7f1300bf;
    public static int bpm = 0x7f1300c0;
    public static int bs_value = 0x7f1300c1;
    public static int buy_member_fail = 0x7f1300c2;
    public static int calendar_permission_get_fail = 0x7f1300c3;
    public static int calendar_permission_get_success = 0x7f1300c4;
    /**
     * can_not_empty, can_not_include_split and can_not_over_20_char run consecutively from
     * 0x7f1300cc, and cancel follows at 0x7f1300cf because can_ sorts before canc.
     */
    public static int can_not_empty = 0x7f1300cc;
    public static int can_not_include_split = 0x7f1300cd;
    public static int can_not_over_20_char = 0x7f1300ce;
    public static int cancel = 0x7f1300cf;
    /**
     * cardiologist (0x7f1300d0) and cardiologist_desc (0x7f1300d1) start a pattern that
     * endocrinologist (0x7f130115/0x7f130116), hematologist (0x7f130166/0x7f130167), internist
     * (0x7f130253/0x7f130254) and nutritionist (0x7f1303ae/0x7f1303af) repeat: in each pair the
     * _desc value is the name value plus one. The pairs lie far apart because their names start
     * with different letters.
     */
    public static int cardiologist = 0x7f1300d0;
    public static int cardiologist_desc = 0x7f1300d1;
    public static int chat = 0x7f1300d5;
    public static int chat_export_success = 0x7f1300d6;
    public static int check_full_version = 0x7f1300d7;
    public static int check_policy = 0x7f1300d8;
    public static int choose_pay_way = 0x7f1300d9;
    public static int click_login = 0x7f1300db;
    public static int click_record = 0x7f1300dc;
    public static int cloud_backup_data = 0x7f1300dd;
    public static int cloud_restore_data = 0x7f1300de;
    /**
     * cm and cm1 take 0x7f1300df and 0x7f1300e0, and the same stem-plus-1 naming appears for kg
     * and kg1 at 0x7f130259 and 0x7f13025a; in both cases the two values are adjacent.
     */
    public static int cm = 0x7f1300df;
    public static int cm1 = 0x7f1300e0;
    public static int colon = 0x7f1300e1;
    public static int complete_your_info = 0x7f1300e2;
    public static int confirm = 0x7f1300e3;
    public static int confirm_rebind_phone = 0x7f1300e4;
    public static int continue1 = 0x7f1300e5;
    public static int copy_success = 0x7f1300e6;
    public static int current_temperature = 0x7f1300e7;
    public static int customer_service = 0x7f1300e8;
    public static int data = 0x7f1300e9;
    /**
     * The five data_ fields run 0x7f1300ea to 0x7f1300ee. In both backup and restore, failed comes
     * before succeed, and data_not_backup falls between the two pairs because n sorts between b
     * and r. Finding a succeed id by adding 1 to a failed id works here only because of that
     * letter order.
     */
    public static int data_backup_failed = 0x7f1300ea;
    public static int data_backup_succeed = 0x7f1300eb;
    public static int data_not_backup = 0x7f1300ec;
    public static int data_restore_failed = 0x7f1300ed;
    public static int data_restore_succeed = 0x7f1300ee;
    public static int date = 0x7f1300ef;
    public static int date_time = 0x7f1300f0;
    public static int db_is_empty = 0x7f1300f1;
    public static int default1 = 0x7f1300f2;
    public static int default_font = 0x7f1300f3;
    public static int default_web_client_id = 0x7f1300f4;
    /**
     * delete and its five extensions fill 0x7f1300f6 to 0x7f1300fb; the four *_sure fields run
     * chat, record, remind, tag from 0x7f1300f8, which is the letter order of their middle word.
     */
    public static int delete = 0x7f1300f6;
    public static int delete_chat = 0x7f1300f7;
    public static int delete_chat_sure = 0x7f1300f8;
    public static int delete_record_sure = 0x7f1300f9;
    public static int delete_remind_sure = 0x7f1300fa;
    public static int delete_tag_sure = 0x7f1300fb;
    public static int diabetes = 0x7f1300fc;
    public static int diagnosis = 0x7f1300fd;
    public static int diary = 0x7f1300fe;
    /**
     * diastolic, diastolic_, diastolic_bigger and diastolic_lower fill 0x7f1300ff to 0x7f130102,
     * and systolic repeats those four suffixes at 0x7f130451 to 0x7f130454. Each suffix therefore
     * has the same offset in both blocks; diastolic_bigger is base + 2 in both (0x7f130101 and
     * 0x7f130453). diastolic_, with only a trailing underscore added, is a separate field one
     * above diastolic.
     */
    public static int diastolic = 0x7f1300ff;
    public static int diastolic_ = 0x7f130100;
    public static int diastolic_bigger = 0x7f130101;
    public static int diastolic_lower = 0x7f130102;
    public static int disagree = 0x7f130103;
    public static int distribution = 0x7f130104;
    public static int do_you_have_question_to_ask_doctor = 0x7f130105;
    public static int doctor_li = 0x7f130106;
    public static int doctor_self_introduction = 0x7f130107;
    /**
     * edit through edit_target_range_des fill 0x7f130108 to 0x7f130110 with no break, nine fields;
     * edit2 (0x7f130109) sorts before edit_add because the digit precedes the underscore.
     */
    public static int edit = 0x7f130108;
    public static int edit2 = 0x7f130109;
    public static int edit_add = 0x7f13010a;
    public static int edit_note = 0x7f13010b;
    public static int edit_pill_remind = 0x7f13010c;
    public static int edit_pill_tips = 0x7f13010d;
    public static int edit_success = 0x7f13010e;
    public static int edit_target_range = 0x7f13010f;
    public static int edit_target_range_des = 0x7f130110;
    /**
     * elevated_content sits one above elevated (0x7f130111/0x7f130112), as normal_content does
     * above normal (0x7f1303a9/0x7f1303aa) and hypotension_content above hypotension
     * (0x7f130238/0x7f130239).
     */
    public static int elevated = 0x7f130111;
    public static int elevated_content = 0x7f130112;
    public static int em_dash = 0x7f130113;
    public static int enable_video = 0x7f130114;
    public static int endocrinologist = 0x7f130115;
    public static int endocrinologist_desc = 0x7f130116;
    public static int energy = 0x7f130117;
    public static int epidemic = 0x7f130118;
    public static int et_input_hint = 0x7f13011b;
    public static int every_day = 0x7f13011c;
    public static int exclusive = 0x7f13011d;
    public static int exercise_level = 0x7f13011e;
    public static int explore_tag_new = 0x7f13011f;
    /**
     * The export fields run 0x7f130120 to 0x7f130128, but the four *_as_file fields are not
     * adjacent. The bloodpressure and bloodsugar ones are at 0x7f130121 and 0x7f130122, and the
     * heartrate and weight ones at 0x7f130127 and 0x7f130128, because export_chat,
     * export_chat_need_storage_permission, export_data and export_failed sort between them.
     */
    public static int export = 0x7f130120;
    public static int export_bloodpressure_as_file = 0x7f130121;
    public static int export_bloodsugar_as_file = 0x7f130122;
    public static int export_chat = 0x7f130123;
    public static int export_chat_need_storage_permission = 0x7f130124;
    public static int export_data = 0x7f130125;
    public static int export_failed = 0x7f130126;
    public static int export_heartrate_as_file = 0x7f130127;
    public static int export_weight_as_file = 0x7f130128;
    public static int faq_abbr = 0x7f13012c;
    public static int fast = 0x7f13012d;
    public static int fasting = 0x7f13012e;
    public static int feedback = 0x7f13012f;
    public static int female = 0x7f130130;
    public static int fetch_sts_token_fail = 0x7f130131;
    public static int first_aid = 0x7f130132;
    public static int five_star_rate = 0x7f130133;
    public static int fl_oz = 0x7f130134;
    public static int for_all = 0x7f130135;
    public static int forever = 0x7f130136;
    public static int ft = 0x7f130137;
    public static int ft_in = 0x7f130138;
    public static int gcm_defaultSenderId = 0x7f130139;
    public static int gender = 0x7f13013a;
    public static int gender_desc = 0x7f13013b;
    public static int get_sms_code = 0x7f13013c;
    public static int give_up_discount = 0x7f13013d;
    public static int glucose_unit = 0x7f13013e;
    public static int go_to_bind = 0x7f13013f;
    /**
     * go_to_bind comes before go_to_setting (0x7f13013f, 0x7f130140), and the five go_to_setting_
     * extensions follow up to 0x7f130145. Each name ending in 2 sits right after the name it
     * extends, as notification_desc at 0x7f130142 is followed by notification_desc2 at 0x7f130143.
     */
    public static int go_to_setting = 0x7f130140;
    public static int go_to_setting_calendar_desc = 0x7f130141;
    public static int go_to_setting_notification_desc = 0x7f130142;
    public static int go_to_setting_notification_desc2 = 0x7f130143;
    public static int go_to_setting_notification_title = 0x7f130144;
    public static int go_to_setting_notification_title2 = 0x7f130145;
    public static int got_it = 0x7f130146;
    public static int hardly_exercise = 0x7f130147;
    public static int head_logo = 0x7f13014a;
    public static int health = 0x7f13014b;
    public static int health_article = 0x7f13014c;
    public static int health_ask = 0x7f13014d;
    public static int health_diary = 0x7f13014e;
    public static int health_life_every_day = 0x7f13014f;
    public static int health_recipe = 0x7f130150;
    public static int health_reminder_calendar_event_desc = 0x7f130151;
    public static int health_test = 0x7f130152;
    /**
     * heart_status_desc_0 to _2 take 0x7f130153 to 0x7f130155 and heart_status_title_0 to _2 take
     * 0x7f130156 to 0x7f130158, so for index k the title id is the desc id plus 3; for k = 1 that
     * is 0x7f130154 + 3 = 0x7f130157. The whole group precedes heartrate because '_' sorts before
     * r.
     */
    public static int heart_status_desc_0 = 0x7f130153;
    public static int heart_status_desc_1 = 0x7f130154;
    public static int heart_status_desc_2 = 0x7f130155;
    public static int heart_status_title_0 = 0x7f130156;
    public static int heart_status_title_1 = 0x7f130157;
    public static int heart_status_title_2 = 0x7f130158;
    /**
     * heartrate and its extensions fill 0x7f130159 to 0x7f130162; heartrate_measure_tip1 to tip3
     * are consecutive at 0x7f13015e to 0x7f130160, so tipN is 0x7f13015d + N for N from 1 to 3.
     */
    public static int heartrate = 0x7f130159;
    public static int heartrate_and_hrv = 0x7f13015a;
    public static int heartrate_data = 0x7f13015b;
    public static int heartrate_measure_reminder_calendar_event_title = 0x7f13015c;
    public static int heartrate_measure_reminder_notification_title = 0x7f13015d;
    public static int heartrate_measure_tip1 = 0x7f13015e;
    public static int heartrate_measure_tip2 = 0x7f13015f;
    public static int heartrate_measure_tip3 = 0x7f130160;
    public static int heartrate_record_remind = 0x7f130161;
    public static int heartrate_type = 0x7f130162;
    public static int heavy_exercise = 0x7f130163;
    public static int height = 0x7f130164;
    public static int height_cm = 0x7f130165;
    public static int hematologist = 0x7f130166;
    public static int hematologist_desc = 0x7f130167;
    /**
     * high at 0x7f130206 follows hematologist_desc at 0x7f130167, a step of 0x9f (159), and home
     * at 0x7f130226 follows history_record at 0x7f130208, a step of 0x1e (30); neighbouring names
     * can be far apart in value.
     */
    public static int high = 0x7f130206;
    public static int history = 0x7f130207;
    public static int history_record = 0x7f130208;
    public static int home = 0x7f130226;
    public static int how_are_you_feeling = 0x7f130227;
    public static int hrv = 0x7f130228;
    public static int hrv_ms = 0x7f130229;
    /**
     * hypertension_1 to hypertension_3 each have a _content and a _short field, laid out as name,
     * _content, _short, so the levels sit three apart: 0x7f13022f, 0x7f130232 and 0x7f130235,
     * which is 0x7f13022f + 3 × (N − 1). hypotension and hypotension_content follow at 0x7f130238
     * and 0x7f130239 with no _short field between them and the next name.
     */
    public static int hypertension = 0x7f13022e;
    public static int hypertension_1 = 0x7f13022f;
    public static int hypertension_1_content = 0x7f130230;
    public static int hypertension_1_short = 0x7f130231;
    public static int hypertension_2 = 0x7f130232;
    public static int hypertension_2_content = 0x7f130233;
    public static int hypertension_2_short = 0x7f130234;
    public static int hypertension_3 = 0x7f130235;
    public static int hypertension_3_content = 0x7f130236;
    public static int hypertension_3_short = 0x7f130237;
    public static int hypotension = 0x7f130238;
    public static int hypotension_content = 0x7f130239;
    public static int i_forgot = 0x7f13023a;
    public static int iap_buy_now = 0x7f13023b;
    public static int iap_price_desc = 0x7f13023c;
    public static int iap_price_desc2 = 0x7f13023d;
    public static int icp_info = 0x7f13023f;
    /**
     * The import fields run 0x7f130240 to 0x7f13024a and mix naming schemes: titles use full
     * measure words or pulse (import_bloodpressure_title, import_bloodsugar_title,
     * import_pulse_title, import_weight_title), while tips use short forms (import_bp_data_tips,
     * import_bs_data_tips) or full ones (import_heartrate_data_tips, import_weight_data_tips). A
     * lookup that builds these names from one measure word will not match all of them.
     */
    public static int import_bloodpressure_title = 0x7f130240;
    public static int import_bloodsugar_title = 0x7f130241;
    public static int import_bp_data_tips = 0x7f130242;
    public static int import_bs_data_tips = 0x7f130243;
    public static int import_data = 0x7f130244;
    public static int import_data_fail = 0x7f130245;
    public static int import_data_success = 0x7f130246;
    public static int import_heartrate_data_tips = 0x7f130247;
    public static int import_pulse_title = 0x7f130248;
    public static int import_weight_data_tips = 0x7f130249;
    public static int import_weight_title = 0x7f13024a;
    /**
     * in (0x7f13024b) is an ordinary Java identifier, not a reserved word, so it can be a field
     * name; it sorts after import_weight_title because im comes before in.
     */
    public static int in = 0x7f13024b;
    public static int input_phone_number = 0x7f13024c;
    public static int input_phone_number_and_verify = 0x7f13024d;
    public static int input_sms_code = 0x7f13024e;
    public static int input_your_name = 0x7f13024f;
    public static int input_your_remark = 0x7f130250;
    public static int intake_goal = 0x7f130251;
    public static int intelligent_remind = 0x7f130252;
    public static int internist = 0x7f130253;
    public static int internist_desc = 0x7f130254;
    public static int is_backing_up = 0x7f130255;
    public static int is_importing = 0x7f130256;
    public static int is_restoring = 0x7f130257;
    public static int kg = 0x7f130259;
    public static int kg1 = 0x7f13025a;
    public static int knowledge = 0x7f13025b;
    /**
     * knowledge2_content_1 to _22 fill 0x7f13025c to 0x7f130271, and knowledge2_name_1 to _22 fill
     * 0x7f130272 to 0x7f130287, 22 each. Suffixes sort as text, so knowledge2_content_1 + 1 is
     * 0x7f13025d, which is _10, not _2. Because both halves use the same suffix order, each name
     * field is its content field plus 22 (0x16): knowledge2_content_2 is 0x7f130267 and
     * knowledge2_name_2 is 0x7f13027d.
     */
    public static int knowledge2_content_1 = 0x7f13025c;
    public static int knowledge2_content_10 = 0x7f13025d;
    public static int knowledge2_content_11 = 0x7f13025e;
    public static int knowledge2_content_12 = 0x7f13025f;
    public static int knowledge2_content_13 = 0x7f130260;
    public static int knowledge2_content_14 = 0x7f130261;
    public static int knowledge2_content_15 = 0x7f130262;
    public static int knowledge2_content_16 = 0x7f130263;
    public static int knowledge2_content_17 = 0x7f130264;
    public static int knowledge2_content_18 = 0x7f130265;
    public static int knowledge2_content_19 = 0x7f130266;
    public static int knowledge2_content_2 = 0x7f130267;
    public static int knowledge2_content_20 = 0x7f130268;
    public static int knowledge2_content_21 = 0x7f130269;
    public static int knowledge2_content_22 = 0x7f13026a;
    public static int knowledge2_content_3 = 0x7f13026b;
    public static int knowledge2_content_4 = 0x7f13026c;
    public static int knowledge2_content_5 = 0x7f13026d;
    public static int knowledge2_content_6 = 0x7f13026e;
    public static int knowledge2_content_7 = 0x7f13026f;
    public static int knowledge2_content_8 = 0x7f130270;
    public static int knowledge2_content_9 = 0x7f130271;
    public static int knowledge2_name_1 = 0x7f130272;
    public static int knowledge2_name_10 = 0x7f130273;
    public static int knowledge2_name_11 = 0x7f130274;
    public static int knowledge2_name_12 = 0x7f130275;
    public static int knowledge2_name_13 = 0x7f130276;
    public static int knowledge2_name_14 = 0x7f130277;
    public static int knowledge2_name_15 = 0x7f130278;
    public static int knowledge2_name_16 = 0x7f130279;
    public static int knowledge2_name_17 = 0x7f13027a;
    public static int knowledge2_name_18 = 0x7f13027b;
    public static int knowledge2_name_19 = 0x7f13027c;
    public static int knowledge2_name_2 = 0x7f13027d;
    public static int knowledge2_name_20 = 0x7f13027e;
    public static int knowledge2_name_21 = 0x7f13027f;
    public static int knowledge2_name_22 = 0x7f130280;
    public static int knowledge2_name_3 = 0x7f130281;
    public static int knowledge2_name_4 = 0x7f130282;
    public static int knowledge2_name_5 = 0x7f130283;
    public static int knowledge2_name_6 = 0x7f130284;
    public static int knowledge2_name_7 = 0x7f130285;
    public static int knowledge2_name_8 = 0x7f130286;
    public static int knowledge2_name_9 = 0x7f130287;
    /**
     * knowledge3 has ten content fields and ten name fields, at 0x7f130288 to 0x7f130291 and
     * 0x7f130292 to 0x7f13029b, with _10 sorting right after _1. The name for each suffix is its
     * content value plus 10; for example knowledge3_content_5 is 0x7f13028d and knowledge3_name_5
     * is 0x7f130297.
     */
    public static int knowledge3_content_1 = 0x7f130288;
    public static int knowledge3_content_10 = 0x7f130289;
    public static int knowledge3_content_2 = 0x7f13028a;
    public static int knowledge3_content_3 = 0x7f13028b;
    public static int knowledge3_content_4 = 0x7f13028c;
    public static int knowledge3_content_5 = 0x7f13028d;
    public static int knowledge3_content_6 = 0x7f13028e;
    public static int knowledge3_content_7 = 0x7f13028f;
    public static int knowledge3_content_8 = 0x7f130290;
    public static int knowledge3_content_9 = 0x7f130291;
    public static int knowledge3_name_1 = 0x7f130292;
    public static int knowledge3_name_10 = 0x7f130293;
    public static int knowledge3_name_2 = 0x7f130294;
    public static int knowledge3_name_3 = 0x7f130295;
    public static int knowledge3_name_4 = 0x7f130296;
    public static int knowledge3_name_5 = 0x7f130297;
    public static int knowledge3_name_6 = 0x7f130298;
    public static int knowledge3_name_7 = 0x7f130299;
    public static int knowledge3_name_8 = 0x7f13029a;
    public static int knowledge3_name_9 = 0x7f13029b;
    /**
     * knowledge4 repeats the knowledge3 layout one block later, 0x7f13029c to 0x7f1302a5 for
     * content and 0x7f1302a6 to 0x7f1302af for names. So knowledge4_name_N equals
     * knowledge4_content_N + 10, and knowledge4_content_N equals knowledge3_content_N + 0x14 (20);
     * for N = 10 that is 0x7f130289 + 0x14 = 0x7f13029d.
     */
    public static int knowledge4_content_1 = 0x7f13029c;
    public static int knowledge4_content_10 = 0x7f13029d;
    public static int knowledge4_content_2 = 0x7f13029e;
    public static int knowledge4_content_3 = 0x7f13029f;
    public static int knowledge4_content_4 = 0x7f1302a0;
    public static int knowledge4_content_5 = 0x7f1302a1;
    public static int knowledge4_content_6 = 0x7f1302a2;
    public static int knowledge4_content_7 = 0x7f1302a3;
    public static int knowledge4_content_8 = 0x7f1302a4;
    public static int knowledge4_content_9 = 0x7f1302a5;
    public static int knowledge4_name_1 = 0x7f1302a6;
    public static int knowledge4_name_10 = 0x7f1302a7;
    public static int knowledge4_name_2 = 0x7f1302a8;
    public static int knowledge4_name_3 = 0x7f1302a9;
    public static int knowledge4_name_4 = 0x7f1302aa;
    public static int knowledge4_name_5 = 0x7f1302ab;
    public static int knowledge4_name_6 = 0x7f1302ac;
    public static int knowledge4_name_7 = 0x7f1302ad;
    public static int knowledge4_name_8 = 0x7f1302ae;
    public static int knowledge4_name_9 = 0x7f1302af;
    /**
     * knowledge_content_, with no number after the underscore, comes first at 0x7f1302b0, then _1
     * to _33 in text order up to 0x7f1302d1, 34 fields. The knowledge_name_ block mirrors it from
     * 0x7f1302d2 to 0x7f1302f3, so each name is its content plus 0x22 (34). The bare knowledge at
     * 0x7f13025b precedes all four knowledge blocks because a stem sorts before its extensions.
     */
    public static int knowledge_content_ = 0x7f1302b0;
    public static int knowledge_content_1 = 0x7f1302b1;
    public static int knowledge_content_10 = 0x7f1302b2;
    public static int knowledge_content_11 = 0x7f1302b3;
    public static int knowledge_content_12 = 0x7f1302b4;
    public static int knowledge_content_13 = 0x7f1302b5;
    public static int knowledge_content_14 = 0x7f1302b6;
    public static int knowledge_content_15 = 0x7f1302b7;
    public static int knowledge_content_16 = 0x7f1302b8;
    public static int knowledge_content_17 = 0x7f1302b9;
    public static int knowledge_content_18 = 0x7f1302ba;
    public static int knowledge_content_19 = 0x7f1302bb;
    public static int knowledge_content_2 = 0x7f1302bc;
    public static int knowledge_content_20 = 0x7f1302bd;
    public static int knowledge_content_21 = 0x7f1302be;
    public static int knowledge_content_22 = 0x7f1302bf;
    public static int knowledge_content_23 = 0x7f1302c0;
    public static int knowledge_content_24 = 0x7f1302c1;
    public static int knowledge_content_25 = 0x7f1302c2;
    public static int knowledge_content_26 = 0x7f1302c3;
    public static int knowledge_content_27 = 0x7f1302c4;
    public static int knowledge_content_28 = 0x7f1302c5;
    public static int knowledge_content_29 = 0x7f1302c6;
    public static int knowledge_content_3 = 0x7f1302c7;
    public static int knowledge_content_30 = 0x7f1302c8;
    public static int knowledge_content_31 = 0x7f1302c9;
    public static int knowledge_content_32 = 0x7f1302ca;
    public static int knowledge_content_33 = 0x7f1302cb;
    public static int knowledge_content_4 = 0x7f1302cc;
    public static int knowledge_content_5 = 0x7f1302cd;
    public static int knowledge_content_6 = 0x7f1302ce;
    public static int knowledge_content_7 = 0x7f1302cf;
    public static int knowledge_content_8 = 0x7f1302d0;
    public static int knowledge_content_9 = 0x7f1302d1;
    public static int knowledge_name_ = 0x7f1302d2;
    /**
     * Adding 1 to knowledge_name_1 gives 0x7f1302d4, which is knowledge_name_10. knowledge_name_2
     * is at 0x7f1302de, ten places on, because _10 through _19 sort between them.
     */
    public static int knowledge_name_1 = 0x7f1302d3;
    public static int knowledge_name_10 = 0x7f1302d4;
    public static int knowledge_name_11 = 0x7f1302d5;
    public static int knowledge_name_12 = 0x7f1302d6;
    public static int knowledge_name_13 = 0x7f1302d7;
    public static int knowledge_name_14 = 0x7f1302d8;
    public static int knowledge_name_15 = 0x7f1302d9;
    public static int knowledge_name_16 = 0x7f1302da;
    public static int knowledge_name_17 = 0x7f1302db;
    public static int knowledge_name_18 = 0x7f1302dc;
    public static int knowledge_name_19 = 0x7f1302dd;
    public static int knowledge_name_2 = 0x7f1302de;
    public static int knowledge_name_20 = 0x7f1302df;
    public static int knowledge_name_21 = 0x7f1302e0;
    public static int knowledge_name_22 = 0x7f1302e1;
    public static int knowledge_name_23 = 0x7f1302e2;
    public static int knowledge_name_24 = 0x7f1302e3;
    public static int knowledge_name_25 = 0x7f1302e4;
    public static int knowledge_name_26 = 0x7f1302e5;
    public static int knowledge_name_27 = 0x7f1302e6;
    public static int knowledge_name_28 = 0x7f1302e7;
    public static int knowledge_name_29 = 0x7f1302e8;
    public static int knowledge_name_3 = 0x7f1302e9;
    public static int knowledge_name_30 = 0x7f1302ea;
    public static int knowledge_name_31 = 0x7f1302eb;
    public static int knowledge_name_32 = 0x7f1302ec;
    public static int knowledge_name_33 = 0x7f1302ed;
    public static int knowledge_name_4 = 0x7f1302ee;
    public static int knowledge_name_5 = 0x7f1302ef;
    public static int knowledge_name_6 = 0x7f1302f0;
    public static int knowledge_name_7 = 0x7f1302f1;
    public static int knowledge_name_8 = 0x7f1302f2;
    public static int knowledge_name_9 = 0x7f1302f3;
    public static int last_blood_pressure = 0x7f1302f4;
    public static int last_blood_sugar = 0x7f1302f5;
    public static int latest = 0x7f1302f6;
    public static int lbs = 0x7f1302f7;
    /**
     * The ten lib_rate_ fields fill 0x7f1302f8 to 0x7f130301 without a break, sorted by the words
     * after lib_rate_ from btn_go_market to very_thanks.
     */
    public static int lib_rate_btn_go_market = 0x7f1302f8;
    public static int lib_rate_btn_rate = 0x7f1302f9;
    public static int lib_rate_dialog_tip = 0x7f1302fa;
    public static int lib_rate_five_stars_tip = 0x7f1302fb;
    public static int lib_rate_free_member = 0x7f1302fc;
    public static int lib_rate_leave_feedback = 0x7f1302fd;
    public static int lib_rate_like_you = 0x7f1302fe;
    public static int lib_rate_oh_no = 0x7f1302ff;
    public static int lib_rate_thanks_feedback = 0x7f130300;
    public static int lib_rate_very_thanks = 0x7f130301;
    /**
     * life, lifestyle, lifetime and lifetime_member take 0x7f13030b to 0x7f13030e; lifestyle sorts
     * before lifetime because s comes before t.
     */
    public static int life = 0x7f13030b;
    public static int lifestyle = 0x7f13030c;
    public static int lifetime = 0x7f13030d;
    public static int lifetime_member = 0x7f13030e;
    public static int logging_in = 0x7f130311;
    public static int login_get_more_service = 0x7f130312;
    public static int logout = 0x7f130313;
    public static int logout_success = 0x7f130314;
    public static int long_press_to_reorder = 0x7f130315;
    public static int low = 0x7f130316;
    /**
     * m_mol_l sorts ahead of male (0x7f130328, 0x7f130329) because '_' precedes a; mg_dl lands at
     * 0x7f13034b, 0x23 further on, after the max and me names.
     */
    public static int m_mol_l = 0x7f130328;
    public static int male = 0x7f130329;
    /**
     * max (0x7f130340) and max_min (0x7f130341) are adjacent, while min sits at 0x7f13034c, twelve
     * above max, because the me-, medium and member names sort between them.
     */
    public static int max = 0x7f130340;
    public static int max_min = 0x7f130341;
    public static int me_click_to_login = 0x7f130342;
    public static int me_profile = 0x7f130343;
    public static int measure = 0x7f130344;
    public static int measure_heart_rate_tips = 0x7f130345;
    public static int measure_reminder_delete_mark = 0x7f130346;
    public static int measurement = 0x7f130347;
    public static int medium = 0x7f130348;
    public static int medium_font = 0x7f130349;
    public static int member_content = 0x7f13034a;
    public static int mg_dl = 0x7f13034b;
    public static int min = 0x7f13034c;
    public static int mine = 0x7f13034d;
    public static int ml = 0x7f13034e;
    public static int mmhg = 0x7f13034f;
    public static int moderate_exercise = 0x7f130350;
    public static int more = 0x7f130351;
    /**
     * my_blood_pressure to my_weight fill 0x7f130394 to 0x7f130398; my_note (0x7f130397) lands
     * between my_heartrate and my_weight, so the four measure fields here do not form a contiguous
     * run.
     */
    public static int my_blood_pressure = 0x7f130394;
    public static int my_blood_sugar = 0x7f130395;
    public static int my_heartrate = 0x7f130396;
    public static int my_note = 0x7f130397;
    public static int my_weight = 0x7f130398;
    public static int need_agree_terms_of_service_and_privacy_policy_desc = 0x7f13039b;
    public static int need_agree_terms_of_service_and_privacy_policy_title = 0x7f13039c;
    public static int net_work_error_button_string = 0x7f13039e;
    public static int net_work_error_string = 0x7f13039f;
    public static int net_work_upgrade_error_string = 0x7f1303a0;
    public static int new_record = 0x7f1303a1;
    /**
     * no_ads to no_remind fill 0x7f1303a2 to 0x7f1303a7, then none comes at 0x7f1303a8, because
     * no_ with its underscore sorts before non.
     */
    public static int no_ads = 0x7f1303a2;
    public static int no_data = 0x7f1303a3;
    public static int no_finger = 0x7f1303a4;
    public static int no_market = 0x7f1303a5;
    public static int no_record = 0x7f1303a6;
    public static int no_remind = 0x7f1303a7;
    public static int none = 0x7f1303a8;
    public static int normal = 0x7f1303a9;
    public static int normal_content = 0x7f1303aa;
    public static int normal_font = 0x7f1303ab;
    public static int note = 0x7f1303ac;
    public static int notification_ongoing_record = 0x7f1303ad;
    public static int nutritionist = 0x7f1303ae;
    public static int nutritionist_desc = 0x7f1303af;
    public static int off = 0x7f1303b0;
    public static int often_ask_question = 0x7f1303b1;
    public static int one_tap_weixin_login = 0x7f1303b2;
    public static int open_camera_permission = 0x7f1303b3;
    public static int open_camera_permission_desc = 0x7f1303b4;
    public static int others = 0x7f1303b5;
    /**
     * permitted_content1 to permitted_content3 are consecutive at 0x7f1303bb to 0x7f1303bd, so
     * permitted_contentN is 0x7f1303ba + N for N from 1 to 3.
     */
    public static int permitted_content1 = 0x7f1303bb;
    public static int permitted_content2 = 0x7f1303bc;
    public static int permitted_content3 = 0x7f1303bd;
    public static int phone_number = 0x7f1303bf;
    /**
     * The pill_ fields fill 0x7f1303c0 to 0x7f1303c9. pill_dose_cannot_be_null comes before
     * pill_dose_desc, pill_name comes just before pill_name_cannot_be_null, and pill_remind,
     * pill_remind_need_calendar_permission and the two pill_reminder_calendar_event_ fields follow
     * in that order because remind_ sorts before reminder.
     */
    public static int pill_dose_cannot_be_null = 0x7f1303c0;
    public static int pill_dose_desc = 0x7f1303c1;
    public static int pill_name = 0x7f1303c2;
    public static int pill_name_cannot_be_null = 0x7f1303c3;
    public static int pill_remind = 0x7f1303c4;
    public static int pill_remind_need_calendar_permission = 0x7f1303c5;
    public static int pill_reminder_calendar_event_desc = 0x7f1303c6;
    public static int pill_reminder_calendar_event_title = 0x7f1303c7;
    public static int pill_tips = 0x7f1303c8;
    public static int pill_type_desc = 0x7f1303c9;
    public static int please_input_11_phone_number = 0x7f1303ca;
    public static int please_input_your_note = 0x7f1303cb;
    public static int please_select_pill_remind_time = 0x7f1303cc;
    public static int please_select_pill_type = 0x7f1303cd;
    public static int pre_diabetes = 0x7f1303ce;
    public static int pressure = 0x7f1303cf;
    public static int privacy_policy = 0x7f1303d0;
    public static int privacy_policy_with_brackets = 0x7f1303d1;
    public static int pulse = 0x7f1303d2;
    public static int question = 0x7f1303d3;
    /**
     * The six range_ fields are consecutive from 0x7f1303d4 (range_elevated) to 0x7f1303d9
     * (range_normal) in letter order: elevated, hypertension_1, hypertension_2, hypertension_3,
     * hypotension, normal. Stepping through them by 1 therefore follows that letter order, not any
     * order of reading level.
     */
    public static int range_elevated = 0x7f1303d4;
    public static int range_hypertension_1 = 0x7f1303d5;
    public static int range_hypertension_2 = 0x7f1303d6;
    public static int range_hypertension_3 = 0x7f1303d7;
    public static int range_hypotension = 0x7f1303d8;
    public static int range_normal = 0x7f1303d9;
    public static int rate_us = 0x7f1303da;
    public static int re_get_sms_code = 0x7f1303db;
    public static int re_get_sms_code_countdown = 0x7f1303dc;
    public static int real_time_epidemic = 0x7f1303dd;
    public static int recommend_article = 0x7f1303de;
    /**
     * record and its ten extensions fill 0x7f1303df to 0x7f1303e9; record_weight (0x7f1303e7) and
     * record_weight_change (0x7f1303e8) are adjacent, and record_x_day_success closes the run
     * because x is the last first letter among the suffixes.
     */
    public static int record = 0x7f1303df;
    public static int record_bloodpressure = 0x7f1303e0;
    public static int record_bloodsugar = 0x7f1303e1;
    public static int record_bs_level = 0x7f1303e2;
    public static int record_edit_success = 0x7f1303e3;
    public static int record_every_day_heartrate = 0x7f1303e4;
    public static int record_heartrate = 0x7f1303e5;
    public static int record_success = 0x7f1303e6;
    public static int record_weight = 0x7f1303e7;
    public static int record_weight_change = 0x7f1303e8;
    public static int record_x_day_success = 0x7f1303e9;
    public static int recover_default_value = 0x7f1303ea;
    public static int regenerate = 0x7f1303eb;
    public static int remind = 0x7f1303ec;
    public static int remind_me_record = 0x7f1303ed;
    public static int remind_measure = 0x7f1303ee;
    public static int remind_remark = 0x7f1303ef;
    public static int reminder_calendar_event_location = 0x7f1303f0;
    public static int reminder_setting = 0x7f1303f1;
    public static int remove_ads_succeed = 0x7f1303f2;
    public static int remove_all_ads = 0x7f1303f3;
    public static int repeat = 0x7f1303f4;
    public static int report = 0x7f1303f5;
    public static int report2 = 0x7f1303f6;
    public static int reset = 0x7f1303f7;
    public static int reset_default_value = 0x7f1303f8;
    public static int reset_to_suggested_value = 0x7f1303f9;
    public static int result = 0x7f1303fa;
    public static int save = 0x7f1303fb;
    public static int save_changes_desc = 0x7f1303fc;
    public static int save_success = 0x7f1303fd;
    public static int see_all = 0x7f130402;
    public static int see_more = 0x7f130403;
    public static int seldom_exercise = 0x7f130404;
    /**
     * The seven select_ fields run 0x7f130405 to 0x7f13040b. The four *_data_type names for
     * backup, export, import and restore are at 0x7f130405, 0x7f130407, 0x7f13040a and 0x7f13040b,
     * with select_date_range and the two select_file_ fields between them.
     */
    public static int select_backup_data_type = 0x7f130405;
    public static int select_date_range = 0x7f130406;
    public static int select_export_data_type = 0x7f130407;
    public static int select_file_is_null = 0x7f130408;
    public static int select_file_type_error = 0x7f130409;
    public static int select_import_data_type = 0x7f13040a;
    public static int select_restore_data_type = 0x7f13040b;
    public static int set_remind = 0x7f13040d;
    public static int set_remind_for_health = 0x7f13040e;
    public static int setting_bp_range = 0x7f13040f;
    public static int setting_bp_tips = 0x7f130410;
    public static int setting_bs_range = 0x7f130411;
    /**
     * setting_eat_pill_, setting_measure_bp_ and setting_measure_bs_ each have four fields in the
     * same order (calendar_desc, calendar_title, notification_desc, notification_title), starting
     * at 0x7f130412, 0x7f130416 and 0x7f13041a. The blocks are four apart, and notification_title
     * is block start + 3 in all three, for example 0x7f130416 + 3 = 0x7f130419.
     */
    public static int setting_eat_pill_calendar_desc = 0x7f130412;
    public static int setting_eat_pill_calendar_title = 0x7f130413;
    public static int setting_eat_pill_notification_desc = 0x7f130414;
    public static int setting_eat_pill_notification_title = 0x7f130415;
    public static int setting_measure_bp_calendar_desc = 0x7f130416;
    public static int setting_measure_bp_calendar_title = 0x7f130417;
    public static int setting_measure_bp_notification_desc = 0x7f130418;
    public static int setting_measure_bp_notification_title = 0x7f130419;
    public static int setting_measure_bs_calendar_desc = 0x7f13041a;
    public static int setting_measure_bs_calendar_title = 0x7f13041b;
    public static int setting_measure_bs_notification_desc = 0x7f13041c;
    public static int setting_measure_bs_notification_title = 0x7f13041d;
    /**
     * setting_notification_title and the two setting_ongoing_ fields run 0x7f13041e to 0x7f130420;
     * settings at 0x7f130423 comes after every setting_ field because '_' sorts before s.
     */
    public static int setting_notification_title = 0x7f13041e;
    public static int setting_ongoing_notification_desc = 0x7f13041f;
    public static int setting_ongoing_notification_title = 0x7f130420;
    public static int setting_text_size = 0x7f130421;
    public static int setting_unit = 0x7f130422;
    public static int settings = 0x7f130423;
    public static int share_success = 0x7f130424;
    public static int share_to_family = 0x7f130425;
    public static int share_with_family = 0x7f130426;
    public static int share_with_family_friend = 0x7f130427;
    public static int share_with_friend_content = 0x7f130428;
    /**
     * single_above, single_between and single_less run consecutively from 0x7f13042b in letter
     * order, which is the reverse of the order less, between, above.
     */
    public static int single_above = 0x7f13042b;
    public static int single_between = 0x7f13042c;
    public static int single_less = 0x7f13042d;
    public static int sleep = 0x7f13042e;
    public static int slow = 0x7f13042f;
    public static int smart_remind = 0x7f130430;
    public static int specialist_doctor = 0x7f130431;
    public static int specified = 0x7f130432;
    public static int start_import = 0x7f130444;
    public static int start_measure = 0x7f130445;
    public static int start_now = 0x7f130446;
    public static int start_wechat = 0x7f130447;
    public static int statistics = 0x7f130448;
    public static int status = 0x7f130449;
    public static int still_disagree = 0x7f13044b;
    public static int stop_generate = 0x7f13044c;
    public static int symptoms_causes = 0x7f13044d;
    public static int sync_account_type = 0x7f13044e;
    public static int sys_big_dia = 0x7f13044f;
    public static int system_default = 0x7f130450;
    public static int systolic = 0x7f130451;
    public static int systolic_ = 0x7f130452;
    public static int systolic_bigger = 0x7f130453;
    public static int systolic_lower = 0x7f130454;
    public static int target_range = 0x7f130455;
    /**
     * terms_of_service (0x7f130456) is followed by its two longer and_privacy_policy forms and
     * then terms_of_service_with_brackets at 0x7f130459; privacy_policy and
     * privacy_policy_with_brackets are likewise adjacent, at 0x7f1303d0 and 0x7f1303d1.
     */
    public static int terms_of_service = 0x7f130456;
    public static int terms_of_service_and_privacy_policy = 0x7f130457;
    public static int terms_of_service_and_privacy_policy_explanation_desc = 0x7f130458;
    public static int terms_of_service_with_brackets = 0x7f130459;
    public static int test = 0x7f13045a;
    public static int time = 0x7f13045b;
    public static int time_pill_remind = 0x7f13045c;
    /**
     * time_to_eat_pill and time_to_measure_bp each sit one below their _desc field:
     * 0x7f13045d/0x7f13045e and 0x7f13045f/0x7f130460.
     */
    public static int time_to_eat_pill = 0x7f13045d;
    public static int time_to_eat_pill_desc = 0x7f13045e;
    public static int time_to_measure_bp = 0x7f13045f;
    public static int time_to_measure_bp_desc = 0x7f130460;
    public static int tips = 0x7f130461;
    public static int today = 0x7f130462;
    public static int total = 0x7f130463;
    public static int total_records = 0x7f130464;
    public static int track_bp_trend = 0x7f130465;
    public static int tracker = 0x7f130466;
    public static int treatments = 0x7f130467;
    public static int trend = 0x7f130468;
    public static int type = 0x7f130469;
    /**
     * unit, unit_ and unit_kg are three separate fields at 0x7f13046a to 0x7f13046c, told apart
     * only by what follows the stem.
     */
    public static int unit = 0x7f13046a;
    public static int unit_ = 0x7f13046b;
    public static int unit_kg = 0x7f13046c;
    public static int unlogin = 0x7f13046d;
    public static int unregister = 0x7f13046e;
    public static int unregister_remind = 0x7f13046f;
    public static int unregister_success = 0x7f130470;
    /**
     * user_info comes at 0x7f130487, a step of 0x17 (23) after unregister_success at 0x7f130470;
     * user_name, user_name2 and user_name_cannot_be_null then run consecutively from 0x7f130488.
     */
    public static int user_info = 0x7f130487;
    public static int user_name = 0x7f130488;
    public static int user_name2 = 0x7f130489;
    public static int user_name_cannot_be_null = 0x7f13048a;
    public static int version = 0x7f13048c;
    public static int vibration_feedback = 0x7f13048d;
    public static int vip_button_text = 0x7f13048e;
    public static int vip_button_upgrade_now = 0x7f13048f;
    public static int vip_limited_discount = 0x7f130490;
    public static int vip_price_unit = 0x7f130491;
    public static int vip_privilege = 0x7f130492;
    public static int vip_registered = 0x7f130493;
    /**
     * The ten vip_selling_point_ fields fill 0x7f130494 to 0x7f13049d with no break, ordered by
     * the words after vip_selling_point_ from add_pill to unlock_knowledge; vip_service_desc,
     * desc2 and desc3 follow at 0x7f13049e to 0x7f1304a0.
     */
    public static int vip_selling_point_add_pill = 0x7f130494;
    public static int vip_selling_point_analysis = 0x7f130495;
    public static int vip_selling_point_backup = 0x7f130496;
    public static int vip_selling_point_export_file = 0x7f130497;
    public static int vip_selling_point_family_share = 0x7f130498;
    public static int vip_selling_point_more = 0x7f130499;
    public static int vip_selling_point_pulse = 0x7f13049a;
    public static int vip_selling_point_remove_ads = 0x7f13049b;
    public static int vip_selling_point_setting_bp = 0x7f13049c;
    public static int vip_selling_point_unlock_knowledge = 0x7f13049d;
    public static int vip_service_desc = 0x7f13049e;
    public static int vip_service_desc2 = 0x7f13049f;
    public static int vip_service_desc3 = 0x7f1304a0;
    public static int vip_unregistered = 0x7f1304a1;
    public static int vip_upgrade_button_text = 0x7f1304a2;
    public static int we_permitted = 0x7f1304a3;
    /**
     * weight and its extensions start at 0x7f1304a4, right after we_permitted at 0x7f1304a3,
     * because we_ sorts before wei.
     */
    public static int weight = 0x7f1304a4;
    public static int weight_bmi = 0x7f1304a5;
    public static int weight_data = 0x7f1304a6;
    public static int weight_kg = 0x7f1304a7;
    public static int weight_measure_reminder_calendar_event_title = 0x7f1304a8;
    public static int weight_measure_reminder_notification_title = 0x7f1304a9;
    public static int weight_record_remind = 0x7f1304aa;
    public static int weight_target = 0x7f1304ab;
    public static int weight_trend = 0x7f1304ac;
    /**
     * The weight_type_ fields come in six pairs, each name followed by its _bmi field one higher:
     * normal at 0x7f1304ad/0x7f1304ae, then obesity1, obesity2, obesity3 and overweight, and
     * underweight at 0x7f1304b7/0x7f1304b8. The pairs are ordered by letter, so each pair starts
     * two above the one before.
     */
    public static int weight_type_normal = 0x7f1304ad;
    public static int weight_type_normal_bmi = 0x7f1304ae;
    public static int weight_type_obesity1 = 0x7f1304af;
    public static int weight_type_obesity1_bmi = 0x7f1304b0;
    public static int weight_type_obesity2 = 0x7f1304b1;
    public static int weight_type_obesity2_bmi = 0x7f1304b2;
    public static int weight_type_obesity3 = 0x7f1304b3;
    public static int weight_type_obesity3_bmi = 0x7f1304b4;
    public static int weight_type_overweight = 0x7f1304b5;
    public static int weight_type_overweight_bmi = 0x7f1304b6;
    public static int weight_type_underweight = 0x7f1304b7;
    public static int weight_type_underweight_bmi = 0x7f1304b8;
    public static int weixin_login_fail = 0x7f1304ba;
    public static int weixin_login_success = 0x7f1304bb;
    public static int weixin_pay = 0x7f1304bc;
    public static int weixin_pay_fail = 0x7f1304bd;
    public static int weixin_share_fail = 0x7f1304be;
    public static int weixin_share_success = 0x7f1304bf;
    /**
     * x_notes and x_records_x take 0x7f1304c0 and 0x7f1304c1; you at 0x7f1304c2 and
     * you_today_not_measure_data at 0x7f1304c4 are two apart even though they share a stem.
     */
    public static int x_notes = 0x7f1304c0;
    public static int x_records_x = 0x7f1304c1;
    public static int you = 0x7f1304c2;
    public static int you_today_not_measure_data = 0x7f1304c4;
    /**
     * your_age, your_heart_status and your_name follow at 0x7f1304c5 to 0x7f1304c7, after
     * you_today_not_measure_data because '_' sorts before r.
     */
    public static int your_age = 0x7f1304c5;
    public static int your_heart_status = 0x7f1304c6;
    public static int your_name = 0x7f1304c7;
    /**
     * Holds the top value, 0x7f1304c8, which ends the ascending run that began at 0x7f130000 with
     * the first field.
     */
    public static int zhibubao_pay = 0x7f1304c8;
}
