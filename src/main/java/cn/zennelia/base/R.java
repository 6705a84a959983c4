package cn.zennelia.base;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_alpha_in = 0x7f01000c;

    public static int anim_alpha_out = 0x7f01000d;

    public static int anim_left_in_with_noalpha = 0x7f01000e;

    public static int anim_left_out_with_noalpha = 0x7f01000f;

    public static int anim_right_in_with_noalpha = 0x7f010010;

    public static int anim_right_out_with_noalpha = 0x7f010011;

    public static int bottom_in = 0x7f010013;

    public static int bottom_out = 0x7f010014;

    public static int dialog_enter = 0x7f01002b;

    public static int dialog_exit = 0x7f01002c;

    public static int rotate_anim = 0x7f01004a;

    private anim() {}
  }

  public static final class attr {
    public static int backgroundRadius = 0x7f04008c;

    public static int backgroundStrokeWidth = 0x7f04008f;

    public static int button_color = 0x7f0400f4;

    public static int checkColor = 0x7f040129;

    public static int checkStrokeColor = 0x7f04012d;

    public static int clickable = 0x7f040166;

    public static int codeLength = 0x7f040173;

    public static int codeTextColor = 0x7f040174;

    public static int codeTextSize = 0x7f040175;

    public static int csb_activeEnable = 0x7f04022b;

    public static int csb_button_enable = 0x7f04022c;

    public static int csb_cornerPosition = 0x7f04022d;

    public static int csb_cornerRadius = 0x7f04022e;

    public static int csb_disableColor = 0x7f04022f;

    public static int csb_drawablePosition = 0x7f040230;

    public static int csb_endColor = 0x7f040231;

    public static int csb_fillColor = 0x7f040232;

    public static int csb_orientation = 0x7f040233;

    public static int csb_pressedColor = 0x7f040234;

    public static int csb_shapeMode = 0x7f040235;

    public static int csb_startColor = 0x7f040236;

    public static int csb_strokeColor = 0x7f040237;

    public static int csb_strokeWidth = 0x7f040238;

    public static int cv_background = 0x7f040248;

    public static int cv_content = 0x7f040249;

    public static int cv_contentColor = 0x7f04024a;

    public static int cv_contentPaddingEnd = 0x7f04024b;

    public static int cv_contentPaddingStart = 0x7f04024c;

    public static int cv_contentSize = 0x7f04024d;

    public static int cv_content_editmode = 0x7f04024e;

    public static int cv_content_hint = 0x7f04024f;

    public static int cv_content_hint_color = 0x7f040250;

    public static int cv_content_imeOptions = 0x7f040251;

    public static int cv_content_inputType = 0x7f040252;

    public static int cv_content_max_length = 0x7f040253;

    public static int cv_content_show_view = 0x7f040254;

    public static int cv_height = 0x7f040255;

    public static int cv_icon_start = 0x7f040256;

    public static int cv_left_icon_height = 0x7f040257;

    public static int cv_left_icon_width = 0x7f040258;

    public static int cv_mode = 0x7f040259;

    public static int cv_paddingBottom = 0x7f04025a;

    public static int cv_paddingEnd = 0x7f04025b;

    public static int cv_paddingStart = 0x7f04025c;

    public static int cv_paddingTop = 0x7f04025d;

    public static int cv_rightText = 0x7f04025e;

    public static int cv_rightTextBold = 0x7f04025f;

    public static int cv_rightTextColor = 0x7f040260;

    public static int cv_rightTextMarginEnd = 0x7f040261;

    public static int cv_rightTextSize = 0x7f040262;

    public static int cv_rightTextWidth = 0x7f040263;

    public static int cv_rightText_hint = 0x7f040264;

    public static int cv_rightText_hint_color = 0x7f040265;

    public static int cv_right_icon = 0x7f040266;

    public static int cv_right_icon_size = 0x7f040267;

    public static int cv_show_bottomLine = 0x7f040268;

    public static int cv_show_right_icon = 0x7f040269;

    public static int cv_title = 0x7f04026a;

    public static int cv_titleBold = 0x7f04026b;

    public static int cv_titleColor = 0x7f04026c;

    public static int cv_titleSize = 0x7f04026d;

    public static int cv_title_hint = 0x7f04026e;

    public static int cv_title_hint_color = 0x7f04026f;

    public static int dccb_drawableHeight = 0x7f040276;

    public static int dccb_drawableWidth = 0x7f040277;

    public static int dccb_isDrawableCenter = 0x7f040278;

    public static int dctv_drawableHeight = 0x7f040279;

    public static int dctv_drawableWidth = 0x7f04027a;

    public static int dctv_isDrawableCenter = 0x7f04027b;

    public static int fpv_showing = 0x7f040340;

    public static int frameDrawable = 0x7f040341;

    public static int frameGap = 0x7f040342;

    public static int frameWidth = 0x7f040344;

    public static int hideText = 0x7f040368;

    public static int hl_angle = 0x7f04036f;

    public static int hl_bindTextView = 0x7f040370;

    public static int hl_centerColor = 0x7f040371;

    public static int hl_cornerRadius = 0x7f040372;

    public static int hl_cornerRadius_leftBottom = 0x7f040373;

    public static int hl_cornerRadius_leftTop = 0x7f040374;

    public static int hl_cornerRadius_rightBottom = 0x7f040375;

    public static int hl_cornerRadius_rightTop = 0x7f040376;

    public static int hl_endColor = 0x7f040377;

    public static int hl_layoutBackground = 0x7f040378;

    public static int hl_layoutBackground_clickFalse = 0x7f040379;

    public static int hl_layoutBackground_true = 0x7f04037a;

    public static int hl_shadowColor = 0x7f04037b;

    public static int hl_shadowHidden = 0x7f04037c;

    public static int hl_shadowHiddenBottom = 0x7f04037d;

    public static int hl_shadowHiddenLeft = 0x7f04037e;

    public static int hl_shadowHiddenRight = 0x7f04037f;

    public static int hl_shadowHiddenTop = 0x7f040380;

    public static int hl_shadowLimit = 0x7f040381;

    public static int hl_shadowOffsetX = 0x7f040382;

    public static int hl_shadowOffsetY = 0x7f040383;

    public static int hl_shadowSymmetry = 0x7f040384;

    public static int hl_shapeMode = 0x7f040385;

    public static int hl_startColor = 0x7f040386;

    public static int hl_strokeColor = 0x7f040387;

    public static int hl_strokeColor_true = 0x7f040388;

    public static int hl_strokeWith = 0x7f040389;

    public static int hl_text = 0x7f04038a;

    public static int hl_textColor = 0x7f04038b;

    public static int hl_textColor_true = 0x7f04038c;

    public static int hl_text_true = 0x7f04038d;

    public static int ii_contentMaxLength = 0x7f0403a2;

    public static int il_active_enable = 0x7f0403a3;

    public static int il_canEditable = 0x7f0403a4;

    public static int il_clearEnable = 0x7f0403a5;

    public static int il_content = 0x7f0403a6;

    public static int il_contentColor = 0x7f0403a7;

    public static int il_contentGravity = 0x7f0403a8;

    public static int il_contentSize = 0x7f0403a9;

    public static int il_hint = 0x7f0403aa;

    public static int il_hint_color = 0x7f0403ab;

    public static int il_icon = 0x7f0403ac;

    public static int il_iconVisible = 0x7f0403ad;

    public static int il_radius = 0x7f0403ae;

    public static int il_rightText = 0x7f0403af;

    public static int il_rightTextBold = 0x7f0403b0;

    public static int il_rightTextColor = 0x7f0403b1;

    public static int il_rightTextSize = 0x7f0403b2;

    public static int il_selectedMode = 0x7f0403b3;

    public static int il_showTitle = 0x7f0403b4;

    public static int il_solid = 0x7f0403b5;

    public static int il_strokeColor = 0x7f0403b6;

    public static int il_strokeWidth = 0x7f0403b7;

    public static int il_title = 0x7f0403b8;

    public static int il_titleColor = 0x7f0403b9;

    public static int il_titleSize = 0x7f0403ba;

    public static int ilv_empty_image = 0x7f0403bb;

    public static int ilv_empty_image_height = 0x7f0403bc;

    public static int ilv_empty_image_show = 0x7f0403bd;

    public static int ilv_empty_image_width = 0x7f0403be;

    public static int indicatorColor = 0x7f0403ca;

    public static int indicatorName = 0x7f0403ce;

    public static int inputType = 0x7f0403d2;

    public static int isCarCode = 0x7f0403e8;

    public static int iv_drawable = 0x7f04040f;

    public static int iv_drawablePadding = 0x7f040410;

    public static int iv_icon_height = 0x7f040411;

    public static int iv_icon_width = 0x7f040412;

    public static int iv_mode = 0x7f040413;

    public static int iv_text = 0x7f040414;

    public static int iv_textColor = 0x7f040415;

    public static int iv_textSize = 0x7f040416;

    public static int lrtv_background = 0x7f0404ba;

    public static int lrtv_content = 0x7f0404bb;

    public static int lrtv_contentColor = 0x7f0404bc;

    public static int lrtv_contentGravity = 0x7f0404bd;

    public static int lrtv_contentSize = 0x7f0404be;

    public static int lrtv_content_bold = 0x7f0404bf;

    public static int lrtv_content_in_end = 0x7f0404c0;

    public static int lrtv_content_italic = 0x7f0404c1;

    public static int lrtv_content_maxLines = 0x7f0404c2;

    public static int lrtv_layoutGravity = 0x7f0404c3;

    public static int lrtv_layoutHeight = 0x7f0404c4;

    public static int lrtv_paddingEnd = 0x7f0404c5;

    public static int lrtv_paddingStart = 0x7f0404c6;

    public static int lrtv_showArrow = 0x7f0404c7;

    public static int lrtv_title = 0x7f0404c8;

    public static int lrtv_titleColor = 0x7f0404c9;

    public static int lrtv_titleGravity = 0x7f0404ca;

    public static int lrtv_titleSize = 0x7f0404cb;

    public static int lrtv_titleWith = 0x7f0404cc;

    public static int lrtv_title_bold = 0x7f0404cd;

    public static int maxHeight = 0x7f040507;

    public static int maxWidth = 0x7f04050d;

    public static int minHeight = 0x7f040514;

    public static int minWidth = 0x7f040518;

    public static int nb_checked = 0x7f040556;

    public static int nb_image_height = 0x7f040557;

    public static int nb_image_width = 0x7f040558;

    public static int nb_src = 0x7f040559;

    public static int nb_texSize = 0x7f04055a;

    public static int nb_text = 0x7f04055b;

    public static int nb_textColor = 0x7f04055c;

    public static int normalColor = 0x7f040561;

    public static int normalStrokeColor = 0x7f040562;

    public static int priv_bold = 0x7f0405c4;

    public static int priv_progress = 0x7f0405c5;

    public static int priv_textSize = 0x7f0405c6;

    public static int selectColor = 0x7f040618;

    public static int selectStrokeColor = 0x7f040619;

    public static int tb_background = 0x7f040756;

    public static int tb_center_title = 0x7f040757;

    public static int tb_center_title_color = 0x7f040758;

    public static int tb_center_title_drawable_right = 0x7f040759;

    public static int tb_init_statusbar_view = 0x7f04075a;

    public static int tb_left_icon = 0x7f04075b;

    public static int tb_left_icon_size = 0x7f04075c;

    public static int tb_left_text = 0x7f04075d;

    public static int tb_left_text_color = 0x7f04075e;

    public static int tb_left_text_size = 0x7f04075f;

    public static int tb_right_checkbox_text = 0x7f040760;

    public static int tb_right_icon = 0x7f040761;

    public static int tb_right_text = 0x7f040762;

    public static int tb_right_text_background = 0x7f040763;

    public static int tb_right_text_color = 0x7f040764;

    public static int tb_show_back_icon = 0x7f040765;

    public static int tb_show_right_checkbox = 0x7f040766;

    public static int tb_show_right_icon = 0x7f040767;

    public static int tb_show_right_text = 0x7f040768;

    public static int tb_show_shape = 0x7f040769;

    public static int tb_sliding_gradient = 0x7f04076a;

    public static int tb_statusbar_color = 0x7f04076b;

    public static int theme_color_1 = 0x7f0407b1;

    public static int theme_color_2 = 0x7f0407b2;

    public static int theme_color_3 = 0x7f0407b3;

    private attr() {}
  }

  public static final class color {
    public static int app_main_color = 0x7f06002d;

    public static int base_title_color = 0x7f060032;

    public static int black = 0x7f060036;

    public static int black_96 = 0x7f060038;

    public static int colorAccent = 0x7f0600a2;

    public static int colorPrimary = 0x7f0600a3;

    public static int colorPrimaryDark = 0x7f0600a4;

    public static int colorPrimaryDark_transparent_30_percent = 0x7f0600a5;

    public static int colorPrimary_transparent_30_percent = 0x7f0600a6;

    public static int color_007AFF = 0x7f0600a7;

    public static int color_c1c1c1 = 0x7f0600a9;

    public static int color_eb4425 = 0x7f0600ab;

    public static int divider_color = 0x7f060144;

    public static int grey_22 = 0x7f060165;

    public static int grey_66 = 0x7f060166;

    public static int hint_text = 0x7f06016f;

    public static int line_color = 0x7f060176;

    public static int main_blue = 0x7f06032e;

    public static int navigation_color = 0x7f06040d;

    public static int primary_text = 0x7f060424;

    public static int secondary_text = 0x7f060437;

    public static int text_color_level1 = 0x7f060453;

    public static int text_color_level2 = 0x7f060454;

    public static int text_color_level3 = 0x7f060455;

    public static int transparent = 0x7f060474;

    public static int transparent_10 = 0x7f060475;

    public static int transparent_16 = 0x7f060476;

    public static int transparent_40 = 0x7f060477;

    public static int transparent_50 = 0x7f060478;

    public static int transparent_8 = 0x7f060479;

    public static int transparent_90 = 0x7f06047a;

    public static int white = 0x7f06049d;

    public static int window_background_color = 0x7f06049e;

    private color() {}
  }

  public static final class dimen {
    public static int common_margin = 0x7f070087;

    public static int dp_0 = 0x7f070102;

    public static int dp_0_1 = 0x7f070103;

    public static int dp_0_5 = 0x7f070104;

    public static int dp_1 = 0x7f070105;

    public static int dp_10 = 0x7f070106;

    public static int dp_100 = 0x7f070107;

    public static int dp_101 = 0x7f070108;

    public static int dp_102 = 0x7f070109;

    public static int dp_103 = 0x7f07010a;

    public static int dp_104 = 0x7f07010b;

    public static int dp_105 = 0x7f07010c;

    public static int dp_106 = 0x7f07010d;

    public static int dp_107 = 0x7f07010e;

    public static int dp_108 = 0x7f07010f;

    public static int dp_109 = 0x7f070110;

    public static int dp_10_5 = 0x7f070111;

    public static int dp_11 = 0x7f070112;

    public static int dp_110 = 0x7f070113;

    public static int dp_111 = 0x7f070114;

    public static int dp_112 = 0x7f070115;

    public static int dp_113 = 0x7f070116;

    public static int dp_114 = 0x7f070117;

    public static int dp_115 = 0x7f070118;

    public static int dp_116 = 0x7f070119;

    public static int dp_117 = 0x7f07011a;

    public static int dp_118 = 0x7f07011b;

    public static int dp_119 = 0x7f07011c;

    public static int dp_12 = 0x7f07011d;

    public static int dp_120 = 0x7f07011e;

    public static int dp_121 = 0x7f07011f;

    public static int dp_122 = 0x7f070120;

    public static int dp_123 = 0x7f070121;

    public static int dp_124 = 0x7f070122;

    public static int dp_125 = 0x7f070123;

    public static int dp_126 = 0x7f070124;

    public static int dp_127 = 0x7f070125;

    public static int dp_128 = 0x7f070126;

    public static int dp_129 = 0x7f070127;

    public static int dp_13 = 0x7f070128;

    public static int dp_130 = 0x7f070129;

    public static int dp_131 = 0x7f07012a;

    public static int dp_132 = 0x7f07012b;

    public static int dp_133 = 0x7f07012c;

    public static int dp_134 = 0x7f07012d;

    public static int dp_135 = 0x7f07012e;

    public static int dp_136 = 0x7f07012f;

    public static int dp_137 = 0x7f070130;

    public static int dp_138 = 0x7f070131;

    public static int dp_139 = 0x7f070132;

    public static int dp_14 = 0x7f070133;

    public static int dp_140 = 0x7f070134;

    public static int dp_141 = 0x7f070135;

    public static int dp_142 = 0x7f070136;

    public static int dp_143 = 0x7f070137;

    public static int dp_144 = 0x7f070138;

    public static int dp_145 = 0x7f070139;

    public static int dp_146 = 0x7f07013a;

    public static int dp_147 = 0x7f07013b;

    public static int dp_148 = 0x7f07013c;

    public static int dp_149 = 0x7f07013d;

    public static int dp_15 = 0x7f07013e;

    public static int dp_150 = 0x7f07013f;

    public static int dp_151 = 0x7f070140;

    public static int dp_152 = 0x7f070141;

    public static int dp_153 = 0x7f070142;

    public static int dp_154 = 0x7f070143;

    public static int dp_155 = 0x7f070144;

    public static int dp_156 = 0x7f070145;

    public static int dp_157 = 0x7f070146;

    public static int dp_158 = 0x7f070147;

    public static int dp_159 = 0x7f070148;

    public static int dp_16 = 0x7f070149;

    public static int dp_160 = 0x7f07014a;

    public static int dp_161 = 0x7f07014b;

    public static int dp_162 = 0x7f07014c;

    public static int dp_163 = 0x7f07014d;

    public static int dp_164 = 0x7f07014e;

    public static int dp_165 = 0x7f07014f;

    public static int dp_166 = 0x7f070150;

    public static int dp_167 = 0x7f070151;

    public static int dp_168 = 0x7f070152;

    public static int dp_169 = 0x7f070153;

    public static int dp_17 = 0x7f070154;

    public static int dp_170 = 0x7f070155;

    public static int dp_171 = 0x7f070156;

    public static int dp_172 = 0x7f070157;

    public static int dp_173 = 0x7f070158;

    public static int dp_174 = 0x7f070159;

    public static int dp_175 = 0x7f07015a;

    public static int dp_176 = 0x7f07015b;

    public static int dp_177 = 0x7f07015c;

    public static int dp_178 = 0x7f07015d;

    public static int dp_179 = 0x7f07015e;

    public static int dp_18 = 0x7f07015f;

    public static int dp_180 = 0x7f070160;

    public static int dp_181 = 0x7f070161;

    public static int dp_182 = 0x7f070162;

    public static int dp_183 = 0x7f070163;

    public static int dp_184 = 0x7f070164;

    public static int dp_185 = 0x7f070165;

    public static int dp_186 = 0x7f070166;

    public static int dp_187 = 0x7f070167;

    public static int dp_188 = 0x7f070168;

    public static int dp_189 = 0x7f070169;

    public static int dp_19 = 0x7f07016a;

    public static int dp_190 = 0x7f07016b;

    public static int dp_191 = 0x7f07016c;

    public static int dp_192 = 0x7f07016d;

    public static int dp_193 = 0x7f07016e;

    public static int dp_194 = 0x7f07016f;

    public static int dp_195 = 0x7f070170;

    public static int dp_196 = 0x7f070171;

    public static int dp_197 = 0x7f070172;

    public static int dp_198 = 0x7f070173;

    public static int dp_199 = 0x7f070174;

    public static int dp_1_5 = 0x7f070175;

    public static int dp_2 = 0x7f070176;

    public static int dp_20 = 0x7f070177;

    public static int dp_200 = 0x7f070178;

    public static int dp_201 = 0x7f070179;

    public static int dp_202 = 0x7f07017a;

    public static int dp_203 = 0x7f07017b;

    public static int dp_204 = 0x7f07017c;

    public static int dp_205 = 0x7f07017d;

    public static int dp_206 = 0x7f07017e;

    public static int dp_207 = 0x7f07017f;

    public static int dp_208 = 0x7f070180;

    public static int dp_209 = 0x7f070181;

    public static int dp_21 = 0x7f070182;

    public static int dp_210 = 0x7f070183;

    public static int dp_211 = 0x7f070184;

    public static int dp_212 = 0x7f070185;

    public static int dp_213 = 0x7f070186;

    public static int dp_214 = 0x7f070187;

    public static int dp_215 = 0x7f070188;

    public static int dp_216 = 0x7f070189;

    public static int dp_217 = 0x7f07018a;

    public static int dp_218 = 0x7f07018b;

    public static int dp_219 = 0x7f07018c;

    public static int dp_22 = 0x7f07018d;

    public static int dp_220 = 0x7f07018e;

    public static int dp_221 = 0x7f07018f;

    public static int dp_222 = 0x7f070190;

    public static int dp_223 = 0x7f070191;

    public static int dp_224 = 0x7f070192;

    public static int dp_225 = 0x7f070193;

    public static int dp_226 = 0x7f070194;

    public static int dp_227 = 0x7f070195;

    public static int dp_228 = 0x7f070196;

    public static int dp_229 = 0x7f070197;

    public static int dp_23 = 0x7f070198;

    public static int dp_230 = 0x7f070199;

    public static int dp_231 = 0x7f07019a;

    public static int dp_232 = 0x7f07019b;

    public static int dp_233 = 0x7f07019c;

    public static int dp_234 = 0x7f07019d;

    public static int dp_235 = 0x7f07019e;

    public static int dp_236 = 0x7f07019f;

    public static int dp_237 = 0x7f0701a0;

    public static int dp_238 = 0x7f0701a1;

    public static int dp_239 = 0x7f0701a2;

    public static int dp_24 = 0x7f0701a3;

    public static int dp_240 = 0x7f0701a4;

    public static int dp_241 = 0x7f0701a5;

    public static int dp_242 = 0x7f0701a6;

    public static int dp_243 = 0x7f0701a7;

    public static int dp_244 = 0x7f0701a8;

    public static int dp_245 = 0x7f0701a9;

    public static int dp_246 = 0x7f0701aa;

    public static int dp_247 = 0x7f0701ab;

    public static int dp_248 = 0x7f0701ac;

    public static int dp_249 = 0x7f0701ad;

    public static int dp_25 = 0x7f0701ae;

    public static int dp_250 = 0x7f0701af;

    public static int dp_251 = 0x7f0701b0;

    public static int dp_252 = 0x7f0701b1;

    public static int dp_253 = 0x7f0701b2;

    public static int dp_254 = 0x7f0701b3;

    public static int dp_255 = 0x7f0701b4;

    public static int dp_256 = 0x7f0701b5;

    public static int dp_257 = 0x7f0701b6;

    public static int dp_258 = 0x7f0701b7;

    public static int dp_259 = 0x7f0701b8;

    public static int dp_26 = 0x7f0701b9;

    public static int dp_260 = 0x7f0701ba;

    public static int dp_261 = 0x7f0701bb;

    public static int dp_262 = 0x7f0701bc;

    public static int dp_263 = 0x7f0701bd;

    public static int dp_264 = 0x7f0701be;

    public static int dp_265 = 0x7f0701bf;

    public static int dp_266 = 0x7f0701c0;

    public static int dp_267 = 0x7f0701c1;

    public static int dp_268 = 0x7f0701c2;

    public static int dp_269 = 0x7f0701c3;

    public static int dp_27 = 0x7f0701c4;

    public static int dp_270 = 0x7f0701c5;

    public static int dp_271 = 0x7f0701c6;

    public static int dp_272 = 0x7f0701c7;

    public static int dp_273 = 0x7f0701c8;

    public static int dp_274 = 0x7f0701c9;

    public static int dp_275 = 0x7f0701ca;

    public static int dp_276 = 0x7f0701cb;

    public static int dp_277 = 0x7f0701cc;

    public static int dp_278 = 0x7f0701cd;

    public static int dp_279 = 0x7f0701ce;

    public static int dp_28 = 0x7f0701cf;

    public static int dp_280 = 0x7f0701d0;

    public static int dp_281 = 0x7f0701d1;

    public static int dp_282 = 0x7f0701d2;

    public static int dp_283 = 0x7f0701d3;

    public static int dp_284 = 0x7f0701d4;

    public static int dp_285 = 0x7f0701d5;

    public static int dp_286 = 0x7f0701d6;

    public static int dp_287 = 0x7f0701d7;

    public static int dp_288 = 0x7f0701d8;

    public static int dp_289 = 0x7f0701d9;

    public static int dp_29 = 0x7f0701da;

    public static int dp_290 = 0x7f0701db;

    public static int dp_291 = 0x7f0701dc;

    public static int dp_292 = 0x7f0701dd;

    public static int dp_293 = 0x7f0701de;

    public static int dp_294 = 0x7f0701df;

    public static int dp_295 = 0x7f0701e0;

    public static int dp_296 = 0x7f0701e1;

    public static int dp_297 = 0x7f0701e2;

    public static int dp_298 = 0x7f0701e3;

    public static int dp_299 = 0x7f0701e4;

    public static int dp_2_5 = 0x7f0701e5;

    public static int dp_3 = 0x7f0701e6;

    public static int dp_30 = 0x7f0701e7;

    public static int dp_300 = 0x7f0701e8;

    public static int dp_301 = 0x7f0701e9;

    public static int dp_302 = 0x7f0701ea;

    public static int dp_303 = 0x7f0701eb;

    public static int dp_304 = 0x7f0701ec;

    public static int dp_305 = 0x7f0701ed;

    public static int dp_306 = 0x7f0701ee;

    public static int dp_307 = 0x7f0701ef;

    public static int dp_308 = 0x7f0701f0;

    public static int dp_309 = 0x7f0701f1;

    public static int dp_31 = 0x7f0701f2;

    public static int dp_310 = 0x7f0701f3;

    public static int dp_311 = 0x7f0701f4;

    public static int dp_312 = 0x7f0701f5;

    public static int dp_313 = 0x7f0701f6;

    public static int dp_314 = 0x7f0701f7;

    public static int dp_315 = 0x7f0701f8;

    public static int dp_316 = 0x7f0701f9;

    public static int dp_317 = 0x7f0701fa;

    public static int dp_318 = 0x7f0701fb;

    public static int dp_319 = 0x7f0701fc;

    public static int dp_32 = 0x7f0701fd;

    public static int dp_320 = 0x7f0701fe;

    public static int dp_321 = 0x7f0701ff;

    public static int dp_322 = 0x7f070200;

    public static int dp_323 = 0x7f070201;

    public static int dp_324 = 0x7f070202;

    public static int dp_325 = 0x7f070203;

    public static int dp_326 = 0x7f070204;

    public static int dp_327 = 0x7f070205;

    public static int dp_328 = 0x7f070206;

    public static int dp_329 = 0x7f070207;

    public static int dp_33 = 0x7f070208;

    public static int dp_330 = 0x7f070209;

    public static int dp_331 = 0x7f07020a;

    public static int dp_332 = 0x7f07020b;

    public static int dp_333 = 0x7f07020c;

    public static int dp_334 = 0x7f07020d;

    public static int dp_335 = 0x7f07020e;

    public static int dp_336 = 0x7f07020f;

    public static int dp_337 = 0x7f070210;

    public static int dp_338 = 0x7f070211;

    public static int dp_339 = 0x7f070212;

    public static int dp_34 = 0x7f070213;

    public static int dp_340 = 0x7f070214;

    public static int dp_341 = 0x7f070215;

    public static int dp_342 = 0x7f070216;

    public static int dp_343 = 0x7f070217;

    public static int dp_344 = 0x7f070218;

    public static int dp_345 = 0x7f070219;

    public static int dp_346 = 0x7f07021a;

    public static int dp_347 = 0x7f07021b;

    public static int dp_348 = 0x7f07021c;

    public static int dp_349 = 0x7f07021d;

    public static int dp_35 = 0x7f07021e;

    public static int dp_350 = 0x7f07021f;

    public static int dp_351 = 0x7f070220;

    public static int dp_352 = 0x7f070221;

    public static int dp_353 = 0x7f070222;

    public static int dp_354 = 0x7f070223;

    public static int dp_355 = 0x7f070224;

    public static int dp_356 = 0x7f070225;

    public static int dp_357 = 0x7f070226;

    public static int dp_358 = 0x7f070227;

    public static int dp_359 = 0x7f070228;

    public static int dp_36 = 0x7f070229;

    public static int dp_360 = 0x7f07022a;

    public static int dp_361 = 0x7f07022b;

    public static int dp_362 = 0x7f07022c;

    public static int dp_363 = 0x7f07022d;

    public static int dp_364 = 0x7f07022e;

    public static int dp_365 = 0x7f07022f;

    public static int dp_366 = 0x7f070230;

    public static int dp_367 = 0x7f070231;

    public static int dp_368 = 0x7f070232;

    public static int dp_369 = 0x7f070233;

    public static int dp_37 = 0x7f070234;

    public static int dp_370 = 0x7f070235;

    public static int dp_38 = 0x7f070236;

    public static int dp_380 = 0x7f070237;

    public static int dp_39 = 0x7f070238;

    public static int dp_390 = 0x7f070239;

    public static int dp_3_5 = 0x7f07023a;

    public static int dp_4 = 0x7f07023b;

    public static int dp_40 = 0x7f07023c;

    public static int dp_400 = 0x7f07023d;

    public static int dp_41 = 0x7f07023e;

    public static int dp_410 = 0x7f07023f;

    public static int dp_42 = 0x7f070240;

    public static int dp_422 = 0x7f070241;

    public static int dp_43 = 0x7f070242;

    public static int dp_44 = 0x7f070245;

    public static int dp_45 = 0x7f070246;

    public static int dp_46 = 0x7f070247;

    public static int dp_47 = 0x7f070248;

    public static int dp_472 = 0x7f070249;

    public static int dp_48 = 0x7f07024a;

    public static int dp_49 = 0x7f07024b;

    public static int dp_4_5 = 0x7f07024c;

    public static int dp_5 = 0x7f07024d;

    public static int dp_50 = 0x7f07024e;

    public static int dp_500 = 0x7f07024f;

    public static int dp_51 = 0x7f070250;

    public static int dp_52 = 0x7f070251;

    public static int dp_53 = 0x7f070252;

    public static int dp_54 = 0x7f070253;

    public static int dp_55 = 0x7f070254;

    public static int dp_56 = 0x7f070255;

    public static int dp_57 = 0x7f070256;

    public static int dp_58 = 0x7f070257;

    public static int dp_59 = 0x7f070258;

    public static int dp_5_5 = 0x7f070259;

    public static int dp_6 = 0x7f07025a;

    public static int dp_60 = 0x7f07025b;

    public static int dp_600 = 0x7f07025c;

    public static int dp_61 = 0x7f07025d;

    public static int dp_62 = 0x7f070267;

    public static int dp_63 = 0x7f070271;

    public static int dp_64 = 0x7f070272;

    public static int dp_640 = 0x7f070273;

    public static int dp_65 = 0x7f070274;

    public static int dp_66 = 0x7f070275;

    public static int dp_67 = 0x7f070276;

    public static int dp_68 = 0x7f070277;

    public static int dp_69 = 0x7f070278;

    public static int dp_6_ = 0x7f070279;

    public static int dp_7 = 0x7f07027a;

    public static int dp_70 = 0x7f07027b;

    public static int dp_71 = 0x7f07027c;

    public static int dp_72 = 0x7f07027d;

    public static int dp_720 = 0x7f07027e;

    public static int dp_73 = 0x7f07027f;

    public static int dp_74 = 0x7f070280;

    public static int dp_75 = 0x7f070281;

    public static int dp_76 = 0x7f070282;

    public static int dp_77 = 0x7f070283;

    public static int dp_78 = 0x7f070284;

    public static int dp_79 = 0x7f070285;

    public static int dp_7_5 = 0x7f070286;

    public static int dp_8 = 0x7f070287;

    public static int dp_80 = 0x7f070288;

    public static int dp_81 = 0x7f070289;

    public static int dp_82 = 0x7f07028a;

    public static int dp_83 = 0x7f07028b;

    public static int dp_84 = 0x7f07028c;

    public static int dp_85 = 0x7f07028d;

    public static int dp_86 = 0x7f07028e;

    public static int dp_87 = 0x7f07028f;

    public static int dp_88 = 0x7f070290;

    public static int dp_89 = 0x7f070291;

    public static int dp_8_5 = 0x7f070292;

    public static int dp_9 = 0x7f070293;

    public static int dp_90 = 0x7f070294;

    public static int dp_91 = 0x7f070295;

    public static int dp_92 = 0x7f070296;

    public static int dp_93 = 0x7f070297;

    public static int dp_94 = 0x7f070298;

    public static int dp_95 = 0x7f070299;

    public static int dp_96 = 0x7f07029a;

    public static int dp_97 = 0x7f07029b;

    public static int dp_98 = 0x7f07029c;

    public static int dp_99 = 0x7f07029d;

    public static int dp_9_5 = 0x7f07029e;

    public static int dp_m_0_5 = 0x7f07029f;

    public static int dp_m_1 = 0x7f0702a0;

    public static int dp_m_10 = 0x7f0702a1;

    public static int dp_m_12 = 0x7f0702a2;

    public static int dp_m_15 = 0x7f0702a3;

    public static int dp_m_2 = 0x7f0702a4;

    public static int dp_m_20 = 0x7f0702a5;

    public static int dp_m_21 = 0x7f0702a6;

    public static int dp_m_22 = 0x7f0702a7;

    public static int dp_m_23 = 0x7f0702a8;

    public static int dp_m_24 = 0x7f0702a9;

    public static int dp_m_25 = 0x7f0702aa;

    public static int dp_m_26 = 0x7f0702ab;

    public static int dp_m_27 = 0x7f0702ac;

    public static int dp_m_28 = 0x7f0702ad;

    public static int dp_m_29 = 0x7f0702ae;

    public static int dp_m_3 = 0x7f0702af;

    public static int dp_m_30 = 0x7f0702b0;

    public static int dp_m_40 = 0x7f0702b1;

    public static int dp_m_45 = 0x7f0702b2;

    public static int dp_m_5 = 0x7f0702b3;

    public static int dp_m_50 = 0x7f0702b4;

    public static int dp_m_55 = 0x7f0702b5;

    public static int dp_m_60 = 0x7f0702b6;

    public static int dp_m_8 = 0x7f0702b7;

    public static int sp_1 = 0x7f070586;

    public static int sp_10 = 0x7f070587;

    public static int sp_11 = 0x7f070588;

    public static int sp_12 = 0x7f070589;

    public static int sp_13 = 0x7f07058a;

    public static int sp_14 = 0x7f07058b;

    public static int sp_15 = 0x7f07058c;

    public static int sp_16 = 0x7f07058d;

    public static int sp_17 = 0x7f07058e;

    public static int sp_18 = 0x7f07058f;

    public static int sp_19 = 0x7f070590;

    public static int sp_2 = 0x7f070591;

    public static int sp_20 = 0x7f070592;

    public static int sp_21 = 0x7f070593;

    public static int sp_22 = 0x7f070594;

    public static int sp_23 = 0x7f070595;

    public static int sp_24 = 0x7f070596;

    public static int sp_25 = 0x7f070597;

    public static int sp_26 = 0x7f070598;

    public static int sp_27 = 0x7f070599;

    public static int sp_28 = 0x7f07059a;

    public static int sp_29 = 0x7f07059b;

    public static int sp_3 = 0x7f07059c;

    public static int sp_30 = 0x7f07059d;

    public static int sp_31 = 0x7f07059e;

    public static int sp_32 = 0x7f07059f;

    public static int sp_33 = 0x7f0705a0;

    public static int sp_34 = 0x7f0705a1;

    public static int sp_35 = 0x7f0705a2;

    public static int sp_36 = 0x7f0705a3;

    public static int sp_37 = 0x7f0705a4;

    public static int sp_38 = 0x7f0705a5;

    public static int sp_39 = 0x7f0705a6;

    public static int sp_4 = 0x7f0705a7;

    public static int sp_40 = 0x7f0705a8;

    public static int sp_41 = 0x7f0705a9;

    public static int sp_42 = 0x7f0705aa;

    public static int sp_43 = 0x7f0705ab;

    public static int sp_44 = 0x7f0705ac;

    public static int sp_45 = 0x7f0705ad;

    public static int sp_46 = 0x7f0705ae;

    public static int sp_47 = 0x7f0705af;

    public static int sp_48 = 0x7f0705b0;

    public static int sp_49 = 0x7f0705b1;

    public static int sp_5 = 0x7f0705b2;

    public static int sp_50 = 0x7f0705b3;

    public static int sp_51 = 0x7f0705b4;

    public static int sp_52 = 0x7f0705b5;

    public static int sp_53 = 0x7f0705b6;

    public static int sp_54 = 0x7f0705b7;

    public static int sp_55 = 0x7f0705b8;

    public static int sp_56 = 0x7f0705b9;

    public static int sp_57 = 0x7f0705ba;

    public static int sp_58 = 0x7f0705bb;

    public static int sp_59 = 0x7f0705bc;

    public static int sp_6 = 0x7f0705bd;

    public static int sp_60 = 0x7f0705be;

    public static int sp_61 = 0x7f0705bf;

    public static int sp_62 = 0x7f0705c0;

    public static int sp_63 = 0x7f0705c1;

    public static int sp_64 = 0x7f0705c2;

    public static int sp_65 = 0x7f0705c3;

    public static int sp_66 = 0x7f0705c4;

    public static int sp_67 = 0x7f0705c5;

    public static int sp_68 = 0x7f0705c6;

    public static int sp_69 = 0x7f0705c7;

    public static int sp_7 = 0x7f0705c8;

    public static int sp_70 = 0x7f0705c9;

    public static int sp_8 = 0x7f0705ca;

    public static int sp_9 = 0x7f0705cb;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_button_red = 0x7f080093;

    public static int bg_button_red_enabled_f = 0x7f080094;

    public static int bg_fillet_3_red = 0x7f0800d5;

    public static int bg_messages_unread = 0x7f080101;

    public static int bg_toast = 0x7f080112;

    public static int circle_backgorund_dialog = 0x7f0801ee;

    public static int circle_gray_dialog = 0x7f0801ef;

    public static int circle_white_dialog = 0x7f0801f0;

    public static int common_grey_dialog = 0x7f0801f1;

    public static int home_loading = 0x7f0802bc;

    public static int ic_add_file = 0x7f0802bd;

    public static int ic_arrow_left_white = 0x7f0802c3;

    public static int ic_arrow_right = 0x7f0802c4;

    public static int ic_arrow_right_thin_666 = 0x7f0802c5;

    public static int ic_attachment = 0x7f0802c6;

    public static int ic_back = 0x7f0802c8;

    public static int ic_back_222 = 0x7f0802c9;

    public static int ic_back_dark = 0x7f0802cc;

    public static int ic_clear = 0x7f0802e1;

    public static int ic_close_oval_transparent = 0x7f0802e9;

    public static int ic_permission_policies = 0x7f080397;

    public static int ic_system_lamp = 0x7f0803c4;

    public static int ic_system_writing_board = 0x7f0803c5;

    public static int icon_volume_loading = 0x7f0803e2;

    public static int image_empty_1 = 0x7f0803e5;

    public static int iv_back_white = 0x7f0803e9;

    public static int load_sync_bg = 0x7f0803ee;

    public static int loading = 0x7f0803ef;

    public static int phone_bg_selector = 0x7f080449;

    public static int ripple = 0x7f08045d;

    public static int ripple_bgwhite_allr12 = 0x7f08045e;

    public static int ripple_bgwhite_br12 = 0x7f08045f;

    public static int ripple_bgwhite_tr12 = 0x7f080460;

    public static int ripple_without_background = 0x7f080461;

    public static int shape_4_tip_confirm_dialog = 0x7f080483;

    public static int shape_4_toast = 0x7f080484;

    public static int shape_bg_solid_white_stroke_grey_r4 = 0x7f080485;

    public static int shape_layout_with_gray_elevation_at_top = 0x7f080489;

    public static int shape_loading_dialog = 0x7f08048a;

    public static int shape_solidwhite_with_allradius_12 = 0x7f08048d;

    public static int shape_solidwhite_with_allradius_23 = 0x7f08048e;

    public static int shape_solidwhite_with_bottomradius_12 = 0x7f08048f;

    public static int shape_solidwhite_with_topradius_12 = 0x7f080490;

    public static int text_color_main_nav_tag = 0x7f08049f;

    private drawable() {}
  }

  public static final class id {
    public static int LEFT_RIGHT = 0x7f0a000d;

    public static int RelativeLayout01 = 0x7f0a0012;

    public static int TOP_BOTTOM = 0x7f0a0019;

    public static int action_container = 0x7f0a0056;

    public static int bottom = 0x7f0a00b2;

    public static int cb_right = 0x7f0a00e5;

    public static int container = 0x7f0a012a;

    public static int content = 0x7f0a012b;

    public static int content_right = 0x7f0a0130;

    public static int csb_cancel = 0x7f0a015c;

    public static int csb_confirm = 0x7f0a015d;

    public static int etContent = 0x7f0a01b4;

    public static int etValue = 0x7f0a01b5;

    public static int expand_collapse = 0x7f0a01ee;

    public static int expandable_text = 0x7f0a01ef;

    public static int fl4Click = 0x7f0a0220;

    public static int fl_for_click = 0x7f0a0225;

    public static int imageview = 0x7f0a02ad;

    public static int ivArrow = 0x7f0a02cd;

    public static int ivIcon = 0x7f0a02dc;

    public static int ivRight = 0x7f0a02df;

    public static int iv_ = 0x7f0a02e4;

    public static int iv_arrow = 0x7f0a02e8;

    public static int iv_delete = 0x7f0a02f7;

    public static int iv_empty = 0x7f0a02f8;

    public static int iv_gifLoading = 0x7f0a0300;

    public static int iv_icon = 0x7f0a030c;

    public static int iv_left = 0x7f0a030e;

    public static int iv_loading = 0x7f0a0311;

    public static int iv_right = 0x7f0a0325;

    public static int iv_start = 0x7f0a032e;

    public static int left = 0x7f0a0353;

    public static int left_right = 0x7f0a0356;

    public static int line = 0x7f0a035d;

    public static int llEmpty = 0x7f0a036c;

    public static int ll_container = 0x7f0a039a;

    public static int ll_content = 0x7f0a039b;

    public static int ll_gifLoading = 0x7f0a03a7;

    public static int ll_right = 0x7f0a03c8;

    public static int load_more_load_end_view = 0x7f0a03dd;

    public static int load_more_load_fail_view = 0x7f0a03de;

    public static int load_more_loading_view = 0x7f0a03df;

    public static int loading = 0x7f0a03e0;

    public static int loading_img = 0x7f0a03e1;

    public static int loading_progress = 0x7f0a03e2;

    public static int loading_text = 0x7f0a03e3;

    public static int mb_add = 0x7f0a040b;

    public static int number = 0x7f0a0493;

    public static int numberAndEnglish = 0x7f0a0494;

    public static int oval = 0x7f0a04ba;

    public static int pressed = 0x7f0a050d;

    public static int progressBar = 0x7f0a0513;

    public static int progress_tv = 0x7f0a0518;

    public static int rectangle = 0x7f0a0531;

    public static int recyclerView = 0x7f0a0534;

    public static int right = 0x7f0a0556;

    public static int ring = 0x7f0a055e;

    public static int ripple = 0x7f0a055f;

    public static int rlEtContainer = 0x7f0a0567;

    public static int rl_container = 0x7f0a0575;

    public static int rl_imageLayout = 0x7f0a057e;

    public static int root = 0x7f0a059e;

    public static int rv_file_list = 0x7f0a05c2;

    public static int selected = 0x7f0a061a;

    public static int srl = 0x7f0a0655;

    public static int status_bar = 0x7f0a0669;

    public static int text = 0x7f0a06b4;

    public static int textview = 0x7f0a06e7;

    public static int title = 0x7f0a06f2;

    public static int title_content = 0x7f0a06f5;

    public static int title_content_right = 0x7f0a06f6;

    public static int title_right = 0x7f0a06f7;

    public static int top = 0x7f0a06fe;

    public static int top_bottom = 0x7f0a0708;

    public static int tvContent = 0x7f0a0724;

    public static int tvError = 0x7f0a0729;

    public static int tvMessage = 0x7f0a073d;

    public static int tvRight = 0x7f0a074d;

    public static int tvTitle = 0x7f0a075a;

    public static int tv_cancel = 0x7f0a0798;

    public static int tv_center = 0x7f0a0799;

    public static int tv_confirm = 0x7f0a07a2;

    public static int tv_content = 0x7f0a07a3;

    public static int tv_count = 0x7f0a07a7;

    public static int tv_empty = 0x7f0a07ad;

    public static int tv_enable = 0x7f0a07af;

    public static int tv_file_name = 0x7f0a07bd;

    public static int tv_gifLoading = 0x7f0a07c9;

    public static int tv_left = 0x7f0a0823;

    public static int tv_message = 0x7f0a0830;

    public static int tv_name = 0x7f0a0839;

    public static int tv_prompt = 0x7f0a0866;

    public static int tv_redPoint = 0x7f0a0892;

    public static int tv_right = 0x7f0a0896;

    public static int tv_set = 0x7f0a08ae;

    public static int tv_title = 0x7f0a08bd;

    public static int tv_title_secondary = 0x7f0a08be;

    public static int v_bottom_shape = 0x7f0a0930;

    public static int v_head_line = 0x7f0a0936;

    public static int v_line = 0x7f0a0939;

    public static int v_line_4_arrow = 0x7f0a093a;

    public static int v_line_4_content = 0x7f0a093b;

    public static int v_middle_line = 0x7f0a093c;

    public static int viewpager = 0x7f0a0968;

    private id() {}
  }

  public static final class layout {
    public static int confirm_popup = 0x7f0d00fb;

    public static int dialog_tip_confirm = 0x7f0d0149;

    public static int permission_location_policies = 0x7f0d0220;

    public static int popup_gps_provice_enable_tip = 0x7f0d0232;

    public static int popup_loading = 0x7f0d0235;

    public static int popup_permission_never_ask_tip = 0x7f0d0239;

    public static int pro_dialog_layout_view = 0x7f0d0240;

    public static int toast_layout = 0x7f0d0257;

    public static int widget_choose_view = 0x7f0d0270;

    public static int widget_file_picker_view = 0x7f0d0271;

    public static int widget_file_picker_view_item = 0x7f0d0272;

    public static int widget_icon_view = 0x7f0d0273;

    public static int widget_infoinput = 0x7f0d0274;

    public static int widget_inline_loading_view = 0x7f0d0275;

    public static int widget_input_choose_view = 0x7f0d0276;

    public static int widget_input_layout = 0x7f0d0277;

    public static int widget_left_right_text_view = 0x7f0d0278;

    public static int widget_load_more_view = 0x7f0d0279;

    public static int widget_navigation_button = 0x7f0d027b;

    public static int widget_titlebar = 0x7f0d027f;

    private layout() {}
  }

  public static final class string {
    public static int agree = 0x7f1301fe;

    public static int agreement = 0x7f1301ff;

    public static int base_default_empty = 0x7f130212;

    public static int cancel = 0x7f130228;

    public static int click_again_to_exit_the_application = 0x7f13028a;

    public static int complete = 0x7f1302bf;

    public static int confirm = 0x7f1302c1;

    public static int congratulations = 0x7f1302c2;

    public static int connect_exception = 0x7f1302c3;

    public static int device_not_online = 0x7f13031f;

    public static int dialog_privacy_tips = 0x7f130320;

    public static int exception_socket_timeout = 0x7f13032e;

    public static int global_loading = 0x7f13037d;

    public static int grant = 0x7f13037e;

    public static int language_type = 0x7f1303bb;

    public static int load_failed_click_to_retry = 0x7f1303cc;

    public static int location = 0x7f1303d1;

    public static int location_service_message = 0x7f1303d3;

    public static int multiple_rejection_permission_tip = 0x7f13044d;

    public static int nearby_devices = 0x7f130450;

    public static int no_data = 0x7f130452;

    public static int no_more_data = 0x7f130456;

    public static int no_thanks = 0x7f130459;

    public static int not_agree = 0x7f13045a;

    public static int ok = 0x7f13045c;

    public static int please_grant_permission = 0x7f130473;

    public static int policy = 0x7f130474;

    public static int select = 0x7f1304ae;

    public static int submit = 0x7f1304d7;

    public static int sure = 0x7f1304d9;

    public static int tap_me_to_refresh = 0x7f1304dd;

    public static int tap_the_screen_to_refresh = 0x7f1304de;

    public static int to_open_it = 0x7f1304ea;

    public static int to_settings = 0x7f1304eb;

    public static int unknown_exception = 0x7f130505;

    public static int use_your_location = 0x7f130508;

    public static int use_your_location_first = 0x7f130509;

    public static int use_your_location_second = 0x7f13050a;

    public static int warm_reminder = 0x7f130513;

    public static int warm_reminder_default_content = 0x7f130514;

    private string() {}
  }

  public static final class style {
    public static int AVLoadingIndicatorView = 0x7f140000;

    public static int AVLoadingIndicatorView_Large = 0x7f140001;

    public static int AVLoadingIndicatorView_Small = 0x7f140002;

    public static int AppTheme = 0x7f14000f;

    public static int CustomDialog = 0x7f140134;

    public static int CustomProgressDialog = 0x7f140135;

    public static int MyDialogAnimation = 0x7f14016c;

    public static int TranslucentTheme = 0x7f14033c;

    public static int contactDialog = 0x7f1404c7;

    private style() {}
  }

  public static final class styleable {
    public static int AVLoadingIndicatorView_indicatorColor;

    public static int AVLoadingIndicatorView_indicatorName = 1;

    public static int AVLoadingIndicatorView_maxHeight = 2;

    public static int AVLoadingIndicatorView_maxWidth = 3;

    public static int AVLoadingIndicatorView_minHeight = 4;

    public static int AVLoadingIndicatorView_minWidth = 5;

    public static int ChooseView_cv_background;

    public static int ChooseView_cv_content = 1;

    public static int ChooseView_cv_contentColor = 2;

    public static int ChooseView_cv_contentPaddingEnd = 3;

    public static int ChooseView_cv_contentPaddingStart = 4;

    public static int ChooseView_cv_contentSize = 5;

    public static int ChooseView_cv_content_editmode = 6;

    public static int ChooseView_cv_content_hint = 7;

    public static int ChooseView_cv_content_hint_color = 8;

    public static int ChooseView_cv_content_imeOptions = 9;

    public static int ChooseView_cv_content_inputType = 10;

    public static int ChooseView_cv_content_max_length = 11;

    public static int ChooseView_cv_content_show_view = 12;

    public static int ChooseView_cv_height = 13;

    public static int ChooseView_cv_icon_start = 14;

    public static int ChooseView_cv_left_icon_height = 15;

    public static int ChooseView_cv_left_icon_width = 16;

    public static int ChooseView_cv_mode = 17;

    public static int ChooseView_cv_paddingBottom = 18;

    public static int ChooseView_cv_paddingEnd = 19;

    public static int ChooseView_cv_paddingStart = 20;

    public static int ChooseView_cv_paddingTop = 21;

    public static int ChooseView_cv_rightText = 22;

    public static int ChooseView_cv_rightTextBold = 23;

    public static int ChooseView_cv_rightTextColor = 24;

    public static int ChooseView_cv_rightTextMarginEnd = 25;

    public static int ChooseView_cv_rightTextSize = 26;

    public static int ChooseView_cv_rightTextWidth = 27;

    public static int ChooseView_cv_rightText_hint = 28;

    public static int ChooseView_cv_rightText_hint_color = 29;

    public static int ChooseView_cv_right_icon = 30;

    public static int ChooseView_cv_right_icon_size = 31;

    public static int ChooseView_cv_show_bottomLine = 32;

    public static int ChooseView_cv_show_right_icon = 33;

    public static int ChooseView_cv_title = 34;

    public static int ChooseView_cv_titleBold = 35;

    public static int ChooseView_cv_titleColor = 36;

    public static int ChooseView_cv_titleSize = 37;

    public static int ChooseView_cv_title_hint = 38;

    public static int ChooseView_cv_title_hint_color = 39;

    public static int CommonShapeButton_csb_activeEnable;

    public static int CommonShapeButton_csb_button_enable = 1;

    public static int CommonShapeButton_csb_cornerPosition = 2;

    public static int CommonShapeButton_csb_cornerRadius = 3;

    public static int CommonShapeButton_csb_disableColor = 4;

    public static int CommonShapeButton_csb_drawablePosition = 5;

    public static int CommonShapeButton_csb_endColor = 6;

    public static int CommonShapeButton_csb_fillColor = 7;

    public static int CommonShapeButton_csb_orientation = 8;

    public static int CommonShapeButton_csb_pressedColor = 9;

    public static int CommonShapeButton_csb_shapeMode = 10;

    public static int CommonShapeButton_csb_startColor = 11;

    public static int CommonShapeButton_csb_strokeColor = 12;

    public static int CommonShapeButton_csb_strokeWidth = 13;

    public static int DrawableCenterCheckBox_dccb_drawableHeight;

    public static int DrawableCenterCheckBox_dccb_drawableWidth = 1;

    public static int DrawableCenterCheckBox_dccb_isDrawableCenter = 2;

    public static int DrawableCenterTextView_dctv_drawableHeight;

    public static int DrawableCenterTextView_dctv_drawableWidth = 1;

    public static int DrawableCenterTextView_dctv_isDrawableCenter = 2;

    public static int FilePickerView_fpv_showing;

    public static int IconView_iv_drawable;

    public static int IconView_iv_drawablePadding = 1;

    public static int IconView_iv_icon_height = 2;

    public static int IconView_iv_icon_width = 3;

    public static int IconView_iv_mode = 4;

    public static int IconView_iv_text = 5;

    public static int IconView_iv_textColor = 6;

    public static int IconView_iv_textSize = 7;

    public static int InlineLoadingView_ilv_empty_image;

    public static int InlineLoadingView_ilv_empty_image_height = 1;

    public static int InlineLoadingView_ilv_empty_image_show = 2;

    public static int InlineLoadingView_ilv_empty_image_width = 3;

    public static int InputLayout_android_inputType;

    public static int InputLayout_ii_contentMaxLength = 1;

    public static int InputLayout_il_active_enable = 2;

    public static int InputLayout_il_canEditable = 3;

    public static int InputLayout_il_clearEnable = 4;

    public static int InputLayout_il_content = 5;

    public static int InputLayout_il_contentColor = 6;

    public static int InputLayout_il_contentGravity = 7;

    public static int InputLayout_il_contentSize = 8;

    public static int InputLayout_il_hint = 9;

    public static int InputLayout_il_hint_color = 10;

    public static int InputLayout_il_icon = 11;

    public static int InputLayout_il_iconVisible = 12;

    public static int InputLayout_il_radius = 13;

    public static int InputLayout_il_rightText = 14;

    public static int InputLayout_il_rightTextBold = 15;

    public static int InputLayout_il_rightTextColor = 16;

    public static int InputLayout_il_rightTextSize = 17;

    public static int InputLayout_il_selectedMode = 18;

    public static int InputLayout_il_showTitle = 19;

    public static int InputLayout_il_solid = 20;

    public static int InputLayout_il_strokeColor = 21;

    public static int InputLayout_il_strokeWidth = 22;

    public static int InputLayout_il_title = 23;

    public static int InputLayout_il_titleColor = 24;

    public static int InputLayout_il_titleSize = 25;

    public static int LeftRightTextView_android_gravity;

    public static int LeftRightTextView_lrtv_background = 1;

    public static int LeftRightTextView_lrtv_content = 2;

    public static int LeftRightTextView_lrtv_contentColor = 3;

    public static int LeftRightTextView_lrtv_contentGravity = 4;

    public static int LeftRightTextView_lrtv_contentSize = 5;

    public static int LeftRightTextView_lrtv_content_bold = 6;

    public static int LeftRightTextView_lrtv_content_in_end = 7;

    public static int LeftRightTextView_lrtv_content_italic = 8;

    public static int LeftRightTextView_lrtv_content_maxLines = 9;

    public static int LeftRightTextView_lrtv_layoutGravity = 10;

    public static int LeftRightTextView_lrtv_layoutHeight = 11;

    public static int LeftRightTextView_lrtv_paddingEnd = 12;

    public static int LeftRightTextView_lrtv_paddingStart = 13;

    public static int LeftRightTextView_lrtv_showArrow = 14;

    public static int LeftRightTextView_lrtv_title = 15;

    public static int LeftRightTextView_lrtv_titleColor = 16;

    public static int LeftRightTextView_lrtv_titleGravity = 17;

    public static int LeftRightTextView_lrtv_titleSize = 18;

    public static int LeftRightTextView_lrtv_titleWith = 19;

    public static int LeftRightTextView_lrtv_title_bold = 20;

    public static int NavButton_nb_checked;

    public static int NavButton_nb_image_height = 1;

    public static int NavButton_nb_image_width = 2;

    public static int NavButton_nb_src = 3;

    public static int NavButton_nb_texSize = 4;

    public static int NavButton_nb_text = 5;

    public static int NavButton_nb_textColor = 6;

    public static int ProgressRoundedImageView_priv_bold;

    public static int ProgressRoundedImageView_priv_progress = 1;

    public static int ProgressRoundedImageView_priv_textSize = 2;

    public static int ShadowLayout_clickable;

    public static int ShadowLayout_hl_angle = 1;

    public static int ShadowLayout_hl_bindTextView = 2;

    public static int ShadowLayout_hl_centerColor = 3;

    public static int ShadowLayout_hl_cornerRadius = 4;

    public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;

    public static int ShadowLayout_hl_cornerRadius_leftTop = 6;

    public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;

    public static int ShadowLayout_hl_cornerRadius_rightTop = 8;

    public static int ShadowLayout_hl_endColor = 9;

    public static int ShadowLayout_hl_layoutBackground = 10;

    public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;

    public static int ShadowLayout_hl_layoutBackground_true = 12;

    public static int ShadowLayout_hl_shadowColor = 13;

    public static int ShadowLayout_hl_shadowHidden = 14;

    public static int ShadowLayout_hl_shadowHiddenBottom = 15;

    public static int ShadowLayout_hl_shadowHiddenLeft = 16;

    public static int ShadowLayout_hl_shadowHiddenRight = 17;

    public static int ShadowLayout_hl_shadowHiddenTop = 18;

    public static int ShadowLayout_hl_shadowLimit = 19;

    public static int ShadowLayout_hl_shadowOffsetX = 20;

    public static int ShadowLayout_hl_shadowOffsetY = 21;

    public static int ShadowLayout_hl_shadowSymmetry = 22;

    public static int ShadowLayout_hl_shapeMode = 23;

    public static int ShadowLayout_hl_startColor = 24;

    public static int ShadowLayout_hl_strokeColor = 25;

    public static int ShadowLayout_hl_strokeColor_true = 26;

    public static int ShadowLayout_hl_strokeWith = 27;

    public static int ShadowLayout_hl_text = 28;

    public static int ShadowLayout_hl_textColor = 29;

    public static int ShadowLayout_hl_textColor_true = 30;

    public static int ShadowLayout_hl_text_true = 31;

    public static int TitleBar_tb_background;

    public static int TitleBar_tb_center_title = 1;

    public static int TitleBar_tb_center_title_color = 2;

    public static int TitleBar_tb_center_title_drawable_right = 3;

    public static int TitleBar_tb_init_statusbar_view = 4;

    public static int TitleBar_tb_left_icon = 5;

    public static int TitleBar_tb_left_icon_size = 6;

    public static int TitleBar_tb_left_text = 7;

    public static int TitleBar_tb_left_text_color = 8;

    public static int TitleBar_tb_left_text_size = 9;

    public static int TitleBar_tb_right_checkbox_text = 10;

    public static int TitleBar_tb_right_icon = 11;

    public static int TitleBar_tb_right_text = 12;

    public static int TitleBar_tb_right_text_background = 13;

    public static int TitleBar_tb_right_text_color = 14;

    public static int TitleBar_tb_show_back_icon = 15;

    public static int TitleBar_tb_show_right_checkbox = 16;

    public static int TitleBar_tb_show_right_icon = 17;

    public static int TitleBar_tb_show_right_text = 18;

    public static int TitleBar_tb_show_shape = 19;

    public static int TitleBar_tb_sliding_gradient = 20;

    public static int TitleBar_tb_statusbar_color = 21;

    public static int VerifyCodeEditText_backgroundRadius;

    public static int VerifyCodeEditText_backgroundStrokeWidth = 1;

    public static int VerifyCodeEditText_checkColor = 2;

    public static int VerifyCodeEditText_checkStrokeColor = 3;

    public static int VerifyCodeEditText_codeLength = 4;

    public static int VerifyCodeEditText_codeTextColor = 5;

    public static int VerifyCodeEditText_codeTextSize = 6;

    public static int VerifyCodeEditText_frameDrawable = 7;

    public static int VerifyCodeEditText_frameGap = 8;

    public static int VerifyCodeEditText_frameWidth = 9;

    public static int VerifyCodeEditText_hideText = 10;

    public static int VerifyCodeEditText_inputType = 11;

    public static int VerifyCodeEditText_isCarCode = 12;

    public static int VerifyCodeEditText_normalColor = 13;

    public static int VerifyCodeEditText_normalStrokeColor = 14;

    public static int VerifyCodeEditText_selectColor = 15;

    public static int VerifyCodeEditText_selectStrokeColor = 16;

    /**
     * Attributes that can be used with a AVLoadingIndicatorView.
     * <p>includes {@link #AVLoadingIndicatorView_indicatorColor}</p>
     * <p>includes {@link #AVLoadingIndicatorView_indicatorName}</p>
     * <p>includes {@link #AVLoadingIndicatorView_maxHeight}</p>
     * <p>includes {@link #AVLoadingIndicatorView_maxWidth}</p>
     * <p>includes {@link #AVLoadingIndicatorView_minHeight}</p>
     * <p>includes {@link #AVLoadingIndicatorView_minWidth}</p>
     * @see #AVLoadingIndicatorView_indicatorColor
     * @see #AVLoadingIndicatorView_indicatorName
     * @see #AVLoadingIndicatorView_maxHeight
     * @see #AVLoadingIndicatorView_maxWidth
     * @see #AVLoadingIndicatorView_minHeight
     * @see #AVLoadingIndicatorView_minWidth
     */
    public static int[] AVLoadingIndicatorView = {
      0x7f0403ca, 0x7f0403ce, 0x7f040507, 0x7f04050d,
      0x7f040514, 0x7f040518
    };

    /**
     * Attributes that can be used with a ChooseView.
     * <p>includes {@link #ChooseView_cv_background}</p>
     * <p>includes {@link #ChooseView_cv_content}</p>
     * <p>includes {@link #ChooseView_cv_contentColor}</p>
     * <p>includes {@link #ChooseView_cv_contentPaddingEnd}</p>
     * <p>includes {@link #ChooseView_cv_contentPaddingStart}</p>
     * <p>includes {@link #ChooseView_cv_contentSize}</p>
     * <p>includes {@link #ChooseView_cv_content_editmode}</p>
     * <p>includes {@link #ChooseView_cv_content_hint}</p>
     * <p>includes {@link #ChooseView_cv_content_hint_color}</p>
     * <p>includes {@link #ChooseView_cv_content_imeOptions}</p>
     * <p>includes {@link #ChooseView_cv_content_inputType}</p>
     * <p>includes {@link #ChooseView_cv_content_max_length}</p>
     * <p>includes {@link #ChooseView_cv_content_show_view}</p>
     * <p>includes {@link #ChooseView_cv_height}</p>
     * <p>includes {@link #ChooseView_cv_icon_start}</p>
     * <p>includes {@link #ChooseView_cv_left_icon_height}</p>
     * <p>includes {@link #ChooseView_cv_left_icon_width}</p>
     * <p>includes {@link #ChooseView_cv_mode}</p>
     * <p>includes {@link #ChooseView_cv_paddingBottom}</p>
     * <p>includes {@link #ChooseView_cv_paddingEnd}</p>
     * <p>includes {@link #ChooseView_cv_paddingStart}</p>
     * <p>includes {@link #ChooseView_cv_paddingTop}</p>
     * <p>includes {@link #ChooseView_cv_rightText}</p>
     * <p>includes {@link #ChooseView_cv_rightTextBold}</p>
     * <p>includes {@link #ChooseView_cv_rightTextColor}</p>
     * <p>includes {@link #ChooseView_cv_rightTextMarginEnd}</p>
     * <p>includes {@link #ChooseView_cv_rightTextSize}</p>
     * <p>includes {@link #ChooseView_cv_rightTextWidth}</p>
     * <p>includes {@link #ChooseView_cv_rightText_hint}</p>
     * <p>includes {@link #ChooseView_cv_rightText_hint_color}</p>
     * <p>includes {@link #ChooseView_cv_right_icon}</p>
     * <p>includes {@link #ChooseView_cv_right_icon_size}</p>
     * <p>includes {@link #ChooseView_cv_show_bottomLine}</p>
     * <p>includes {@link #ChooseView_cv_show_right_icon}</p>
     * <p>includes {@link #ChooseView_cv_title}</p>
     * <p>includes {@link #ChooseView_cv_titleBold}</p>
     * <p>includes {@link #ChooseView_cv_titleColor}</p>
     * <p>includes {@link #ChooseView_cv_titleSize}</p>
     * <p>includes {@link #ChooseView_cv_title_hint}</p>
     * <p>includes {@link #ChooseView_cv_title_hint_color}</p>
     * @see #ChooseView_cv_background
     * @see #ChooseView_cv_content
     * @see #ChooseView_cv_contentColor
     * @see #ChooseView_cv_contentPaddingEnd
     * @see #ChooseView_cv_contentPaddingStart
     * @see #ChooseView_cv_contentSize
     * @see #ChooseView_cv_content_editmode
     * @see #ChooseView_cv_content_hint
     * @see #ChooseView_cv_content_hint_color
     * @see #ChooseView_cv_content_imeOptions
     * @see #ChooseView_cv_content_inputType
     * @see #ChooseView_cv_content_max_length
     * @see #ChooseView_cv_content_show_view
     * @see #ChooseView_cv_height
     * @see #ChooseView_cv_icon_start
     * @see #ChooseView_cv_left_icon_height
     * @see #ChooseView_cv_left_icon_width
     * @see #ChooseView_cv_mode
     * @see #ChooseView_cv_paddingBottom
     * @see #ChooseView_cv_paddingEnd
     * @see #ChooseView_cv_paddingStart
     * @see #ChooseView_cv_paddingTop
     * @see #ChooseView_cv_rightText
     * @see #ChooseView_cv_rightTextBold
     * @see #ChooseView_cv_rightTextColor
     * @see #ChooseView_cv_rightTextMarginEnd
     * @see #ChooseView_cv_rightTextSize
     * @see #ChooseView_cv_rightTextWidth
     * @see #ChooseView_cv_rightText_hint
     * @see #ChooseView_cv_rightText_hint_color
     * @see #ChooseView_cv_right_icon
     * @see #ChooseView_cv_right_icon_size
     * @see #ChooseView_cv_show_bottomLine
     * @see #ChooseView_cv_show_right_icon
     * @see #ChooseView_cv_title
     * @see #ChooseView_cv_titleBold
     * @see #ChooseView_cv_titleColor
     * @see #ChooseView_cv_titleSize
     * @see #ChooseView_cv_title_hint
     * @see #ChooseView_cv_title_hint_color
     */
    public static int[] ChooseView = {
      0x7f040248, 0x7f040249, 0x7f04024a, 0x7f04024b,
      0x7f04024c, 0x7f04024d, 0x7f04024e, 0x7f04024f,
      0x7f040250, 0x7f040251, 0x7f040252, 0x7f040253,
      0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257,
      0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b,
      0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f,
      0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263,
      0x7f040264, 0x7f040265, 0x7f040266, 0x7f040267,
      0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b,
      0x7f04026c, 0x7f04026d, 0x7f04026e, 0x7f04026f
    };

    /**
     * Attributes that can be used with a CommonShapeButton.
     * <p>includes {@link #CommonShapeButton_csb_activeEnable}</p>
     * <p>includes {@link #CommonShapeButton_csb_button_enable}</p>
     * <p>includes {@link #CommonShapeButton_csb_cornerPosition}</p>
     * <p>includes {@link #CommonShapeButton_csb_cornerRadius}</p>
     * <p>includes {@link #CommonShapeButton_csb_disableColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_drawablePosition}</p>
     * <p>includes {@link #CommonShapeButton_csb_endColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_fillColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_orientation}</p>
     * <p>includes {@link #CommonShapeButton_csb_pressedColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_shapeMode}</p>
     * <p>includes {@link #CommonShapeButton_csb_startColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_strokeColor}</p>
     * <p>includes {@link #CommonShapeButton_csb_strokeWidth}</p>
     * @see #CommonShapeButton_csb_activeEnable
     * @see #CommonShapeButton_csb_button_enable
     * @see #CommonShapeButton_csb_cornerPosition
     * @see #CommonShapeButton_csb_cornerRadius
     * @see #CommonShapeButton_csb_disableColor
     * @see #CommonShapeButton_csb_drawablePosition
     * @see #CommonShapeButton_csb_endColor
     * @see #CommonShapeButton_csb_fillColor
     * @see #CommonShapeButton_csb_orientation
     * @see #CommonShapeButton_csb_pressedColor
     * @see #CommonShapeButton_csb_shapeMode
     * @see #CommonShapeButton_csb_startColor
     * @see #CommonShapeButton_csb_strokeColor
     * @see #CommonShapeButton_csb_strokeWidth
     */
    public static int[] CommonShapeButton = {
      0x7f04022b, 0x7f04022c, 0x7f04022d, 0x7f04022e,
      0x7f04022f, 0x7f040230, 0x7f040231, 0x7f040232,
      0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236,
      0x7f040237, 0x7f040238
    };

    /**
     * Attributes that can be used with a DrawableCenterCheckBox.
     * <p>includes {@link #DrawableCenterCheckBox_dccb_drawableHeight}</p>
     * <p>includes {@link #DrawableCenterCheckBox_dccb_drawableWidth}</p>
     * <p>includes {@link #DrawableCenterCheckBox_dccb_isDrawableCenter}</p>
     * @see #DrawableCenterCheckBox_dccb_drawableHeight
     * @see #DrawableCenterCheckBox_dccb_drawableWidth
     * @see #DrawableCenterCheckBox_dccb_isDrawableCenter
     */
    public static int[] DrawableCenterCheckBox = {
      0x7f040276, 0x7f040277, 0x7f040278
    };

    /**
     * Attributes that can be used with a DrawableCenterTextView.
     * <p>includes {@link #DrawableCenterTextView_dctv_drawableHeight}</p>
     * <p>includes {@link #DrawableCenterTextView_dctv_drawableWidth}</p>
     * <p>includes {@link #DrawableCenterTextView_dctv_isDrawableCenter}</p>
     * @see #DrawableCenterTextView_dctv_drawableHeight
     * @see #DrawableCenterTextView_dctv_drawableWidth
     * @see #DrawableCenterTextView_dctv_isDrawableCenter
     */
    public static int[] DrawableCenterTextView = {
      0x7f040279, 0x7f04027a, 0x7f04027b
    };

    /**
     * Attributes that can be used with a FilePickerView.
     * <p>includes {@link #FilePickerView_fpv_showing}</p>
     * @see #FilePickerView_fpv_showing
     */
    public static int[] FilePickerView = {
      0x7f040340
    };

    /**
     * Attributes that can be used with a IconView.
     * <p>includes {@link #IconView_iv_drawable}</p>
     * <p>includes {@link #IconView_iv_drawablePadding}</p>
     * <p>includes {@link #IconView_iv_icon_height}</p>
     * <p>includes {@link #IconView_iv_icon_width}</p>
     * <p>includes {@link #IconView_iv_mode}</p>
     * <p>includes {@link #IconView_iv_text}</p>
     * <p>includes {@link #IconView_iv_textColor}</p>
     * <p>includes {@link #IconView_iv_textSize}</p>
     * @see #IconView_iv_drawable
     * @see #IconView_iv_drawablePadding
     * @see #IconView_iv_icon_height
     * @see #IconView_iv_icon_width
     * @see #IconView_iv_mode
     * @see #IconView_iv_text
     * @see #IconView_iv_textColor
     * @see #IconView_iv_textSize
     */
    public static int[] IconView = {
      0x7f04040f, 0x7f040410, 0x7f040411, 0x7f040412,
      0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416
    };

    /**
     * Attributes that can be used with a InlineLoadingView.
     * <p>includes {@link #InlineLoadingView_ilv_empty_image}</p>
     * <p>includes {@link #InlineLoadingView_ilv_empty_image_height}</p>
     * <p>includes {@link #InlineLoadingView_ilv_empty_image_show}</p>
     * <p>includes {@link #InlineLoadingView_ilv_empty_image_width}</p>
     * @see #InlineLoadingView_ilv_empty_image
     * @see #InlineLoadingView_ilv_empty_image_height
     * @see #InlineLoadingView_ilv_empty_image_show
     * @see #InlineLoadingView_ilv_empty_image_width
     */
    public static int[] InlineLoadingView = {
      0x7f0403bb, 0x7f0403bc, 0x7f0403bd, 0x7f0403be
    };

    /**
     * Attributes that can be used with a InputLayout.
     * <p>includes {@link #InputLayout_android_inputType}</p>
     * <p>includes {@link #InputLayout_ii_contentMaxLength}</p>
     * <p>includes {@link #InputLayout_il_active_enable}</p>
     * <p>includes {@link #InputLayout_il_canEditable}</p>
     * <p>includes {@link #InputLayout_il_clearEnable}</p>
     * <p>includes {@link #InputLayout_il_content}</p>
     * <p>includes {@link #InputLayout_il_contentColor}</p>
     * <p>includes {@link #InputLayout_il_contentGravity}</p>
     * <p>includes {@link #InputLayout_il_contentSize}</p>
     * <p>includes {@link #InputLayout_il_hint}</p>
     * <p>includes {@link #InputLayout_il_hint_color}</p>
     * <p>includes {@link #InputLayout_il_icon}</p>
     * <p>includes {@link #InputLayout_il_iconVisible}</p>
     * <p>includes {@link #InputLayout_il_radius}</p>
     * <p>includes {@link #InputLayout_il_rightText}</p>
     * <p>includes {@link #InputLayout_il_rightTextBold}</p>
     * <p>includes {@link #InputLayout_il_rightTextColor}</p>
     * <p>includes {@link #InputLayout_il_rightTextSize}</p>
     * <p>includes {@link #InputLayout_il_selectedMode}</p>
     * <p>includes {@link #InputLayout_il_showTitle}</p>
     * <p>includes {@link #InputLayout_il_solid}</p>
     * <p>includes {@link #InputLayout_il_strokeColor}</p>
     * <p>includes {@link #InputLayout_il_strokeWidth}</p>
     * <p>includes {@link #InputLayout_il_title}</p>
     * <p>includes {@link #InputLayout_il_titleColor}</p>
     * <p>includes {@link #InputLayout_il_titleSize}</p>
     * @see #InputLayout_android_inputType
     * @see #InputLayout_ii_contentMaxLength
     * @see #InputLayout_il_active_enable
     * @see #InputLayout_il_canEditable
     * @see #InputLayout_il_clearEnable
     * @see #InputLayout_il_content
     * @see #InputLayout_il_contentColor
     * @see #InputLayout_il_contentGravity
     * @see #InputLayout_il_contentSize
     * @see #InputLayout_il_hint
     * @see #InputLayout_il_hint_color
     * @see #InputLayout_il_icon
     * @see #InputLayout_il_iconVisible
     * @see #InputLayout_il_radius
     * @see #InputLayout_il_rightText
     * @see #InputLayout_il_rightTextBold
     * @see #InputLayout_il_rightTextColor
     * @see #InputLayout_il_rightTextSize
     * @see #InputLayout_il_selectedMode
     * @see #InputLayout_il_showTitle
     * @see #InputLayout_il_solid
     * @see #InputLayout_il_strokeColor
     * @see #InputLayout_il_strokeWidth
     * @see #InputLayout_il_title
     * @see #InputLayout_il_titleColor
     * @see #InputLayout_il_titleSize
     */
    public static int[] InputLayout = {
      0x01010220, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4,
      0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8,
      0x7f0403a9, 0x7f0403aa, 0x7f0403ab, 0x7f0403ac,
      0x7f0403ad, 0x7f0403ae, 0x7f0403af, 0x7f0403b0,
      0x7f0403b1, 0x7f0403b2, 0x7f0403b3, 0x7f0403b4,
      0x7f0403b5, 0x7f0403b6, 0x7f0403b7, 0x7f0403b8,
      0x7f0403b9, 0x7f0403ba
    };

    /**
     * Attributes that can be used with a LeftRightTextView.
     * <p>includes {@link #LeftRightTextView_android_gravity}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_background}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_content}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_contentColor}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_contentGravity}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_contentSize}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_content_bold}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_content_in_end}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_content_italic}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_content_maxLines}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_layoutGravity}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_layoutHeight}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_paddingEnd}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_paddingStart}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_showArrow}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_title}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_titleColor}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_titleGravity}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_titleSize}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_titleWith}</p>
     * <p>includes {@link #LeftRightTextView_lrtv_title_bold}</p>
     * @see #LeftRightTextView_android_gravity
     * @see #LeftRightTextView_lrtv_background
     * @see #LeftRightTextView_lrtv_content
     * @see #LeftRightTextView_lrtv_contentColor
     * @see #LeftRightTextView_lrtv_contentGravity
     * @see #LeftRightTextView_lrtv_contentSize
     * @see #LeftRightTextView_lrtv_content_bold
     * @see #LeftRightTextView_lrtv_content_in_end
     * @see #LeftRightTextView_lrtv_content_italic
     * @see #LeftRightTextView_lrtv_content_maxLines
     * @see #LeftRightTextView_lrtv_layoutGravity
     * @see #LeftRightTextView_lrtv_layoutHeight
     * @see #LeftRightTextView_lrtv_paddingEnd
     * @see #LeftRightTextView_lrtv_paddingStart
     * @see #LeftRightTextView_lrtv_showArrow
     * @see #LeftRightTextView_lrtv_title
     * @see #LeftRightTextView_lrtv_titleColor
     * @see #LeftRightTextView_lrtv_titleGravity
     * @see #LeftRightTextView_lrtv_titleSize
     * @see #LeftRightTextView_lrtv_titleWith
     * @see #LeftRightTextView_lrtv_title_bold
     */
    public static int[] LeftRightTextView = {
      0x010100af, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc,
      0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f0404c0,
      0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4,
      0x7f0404c5, 0x7f0404c6, 0x7f0404c7, 0x7f0404c8,
      0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc,
      0x7f0404cd
    };

    /**
     * Attributes that can be used with a NavButton.
     * <p>includes {@link #NavButton_nb_checked}</p>
     * <p>includes {@link #NavButton_nb_image_height}</p>
     * <p>includes {@link #NavButton_nb_image_width}</p>
     * <p>includes {@link #NavButton_nb_src}</p>
     * <p>includes {@link #NavButton_nb_texSize}</p>
     * <p>includes {@link #NavButton_nb_text}</p>
     * <p>includes {@link #NavButton_nb_textColor}</p>
     * @see #NavButton_nb_checked
     * @see #NavButton_nb_image_height
     * @see #NavButton_nb_image_width
     * @see #NavButton_nb_src
     * @see #NavButton_nb_texSize
     * @see #NavButton_nb_text
     * @see #NavButton_nb_textColor
     */
    public static int[] NavButton = {
      0x7f040556, 0x7f040557, 0x7f040558, 0x7f040559,
      0x7f04055a, 0x7f04055b, 0x7f04055c
    };

    /**
     * Attributes that can be used with a ProgressRoundedImageView.
     * <p>includes {@link #ProgressRoundedImageView_priv_bold}</p>
     * <p>includes {@link #ProgressRoundedImageView_priv_progress}</p>
     * <p>includes {@link #ProgressRoundedImageView_priv_textSize}</p>
     * @see #ProgressRoundedImageView_priv_bold
     * @see #ProgressRoundedImageView_priv_progress
     * @see #ProgressRoundedImageView_priv_textSize
     */
    public static int[] ProgressRoundedImageView = {
      0x7f0405c4, 0x7f0405c5, 0x7f0405c6
    };

    /**
     * Attributes that can be used with a ShadowLayout.
     * <p>includes {@link #ShadowLayout_clickable}</p>
     * <p>includes {@link #ShadowLayout_hl_angle}</p>
     * <p>includes {@link #ShadowLayout_hl_bindTextView}</p>
     * <p>includes {@link #ShadowLayout_hl_centerColor}</p>
     * <p>includes {@link #ShadowLayout_hl_cornerRadius}</p>
     * <p>includes {@link #ShadowLayout_hl_cornerRadius_leftBottom}</p>
     * <p>includes {@link #ShadowLayout_hl_cornerRadius_leftTop}</p>
     * <p>includes {@link #ShadowLayout_hl_cornerRadius_rightBottom}</p>
     * <p>includes {@link #ShadowLayout_hl_cornerRadius_rightTop}</p>
     * <p>includes {@link #ShadowLayout_hl_endColor}</p>
     * <p>includes {@link #ShadowLayout_hl_layoutBackground}</p>
     * <p>includes {@link #ShadowLayout_hl_layoutBackground_clickFalse}</p>
     * <p>includes {@link #ShadowLayout_hl_layoutBackground_true}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowColor}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowHidden}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowHiddenBottom}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowHiddenLeft}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowHiddenRight}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowHiddenTop}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowLimit}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowOffsetX}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowOffsetY}</p>
     * <p>includes {@link #ShadowLayout_hl_shadowSymmetry}</p>
     * <p>includes {@link #ShadowLayout_hl_shapeMode}</p>
     * <p>includes {@link #ShadowLayout_hl_startColor}</p>
     * <p>includes {@link #ShadowLayout_hl_strokeColor}</p>
     * <p>includes {@link #ShadowLayout_hl_strokeColor_true}</p>
     * <p>includes {@link #ShadowLayout_hl_strokeWith}</p>
     * <p>includes {@link #ShadowLayout_hl_text}</p>
     * <p>includes {@link #ShadowLayout_hl_textColor}</p>
     * <p>includes {@link #ShadowLayout_hl_textColor_true}</p>
     * <p>includes {@link #ShadowLayout_hl_text_true}</p>
     * @see #ShadowLayout_clickable
     * @see #ShadowLayout_hl_angle
     * @see #ShadowLayout_hl_bindTextView
     * @see #ShadowLayout_hl_centerColor
     * @see #ShadowLayout_hl_cornerRadius
     * @see #ShadowLayout_hl_cornerRadius_leftBottom
     * @see #ShadowLayout_hl_cornerRadius_leftTop
     * @see #ShadowLayout_hl_cornerRadius_rightBottom
     * @see #ShadowLayout_hl_cornerRadius_rightTop
     * @see #ShadowLayout_hl_endColor
     * @see #ShadowLayout_hl_layoutBackground
     * @see #ShadowLayout_hl_layoutBackground_clickFalse
     * @see #ShadowLayout_hl_layoutBackground_true
     * @see #ShadowLayout_hl_shadowColor
     * @see #ShadowLayout_hl_shadowHidden
     * @see #ShadowLayout_hl_shadowHiddenBottom
     * @see #ShadowLayout_hl_shadowHiddenLeft
     * @see #ShadowLayout_hl_shadowHiddenRight
     * @see #ShadowLayout_hl_shadowHiddenTop
     * @see #ShadowLayout_hl_shadowLimit
     * @see #ShadowLayout_hl_shadowOffsetX
     * @see #ShadowLayout_hl_shadowOffsetY
     * @see #ShadowLayout_hl_shadowSymmetry
     * @see #ShadowLayout_hl_shapeMode
     * @see #ShadowLayout_hl_startColor
     * @see #ShadowLayout_hl_strokeColor
     * @see #ShadowLayout_hl_strokeColor_true
     * @see #ShadowLayout_hl_strokeWith
     * @see #ShadowLayout_hl_text
     * @see #ShadowLayout_hl_textColor
     * @see #ShadowLayout_hl_textColor_true
     * @see #ShadowLayout_hl_text_true
     */
    public static int[] ShadowLayout = {
      0x7f040166, 0x7f04036f, 0x7f040370, 0x7f040371,
      0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375,
      0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379,
      0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d,
      0x7f04037e, 0x7f04037f, 0x7f040380, 0x7f040381,
      0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385,
      0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389,
      0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d
    };

    /**
     * Attributes that can be used with a TitleBar.
     * <p>includes {@link #TitleBar_tb_background}</p>
     * <p>includes {@link #TitleBar_tb_center_title}</p>
     * <p>includes {@link #TitleBar_tb_center_title_color}</p>
     * <p>includes {@link #TitleBar_tb_center_title_drawable_right}</p>
     * <p>includes {@link #TitleBar_tb_init_statusbar_view}</p>
     * <p>includes {@link #TitleBar_tb_left_icon}</p>
     * <p>includes {@link #TitleBar_tb_left_icon_size}</p>
     * <p>includes {@link #TitleBar_tb_left_text}</p>
     * <p>includes {@link #TitleBar_tb_left_text_color}</p>
     * <p>includes {@link #TitleBar_tb_left_text_size}</p>
     * <p>includes {@link #TitleBar_tb_right_checkbox_text}</p>
     * <p>includes {@link #TitleBar_tb_right_icon}</p>
     * <p>includes {@link #TitleBar_tb_right_text}</p>
     * <p>includes {@link #TitleBar_tb_right_text_background}</p>
     * <p>includes {@link #TitleBar_tb_right_text_color}</p>
     * <p>includes {@link #TitleBar_tb_show_back_icon}</p>
     * <p>includes {@link #TitleBar_tb_show_right_checkbox}</p>
     * <p>includes {@link #TitleBar_tb_show_right_icon}</p>
     * <p>includes {@link #TitleBar_tb_show_right_text}</p>
     * <p>includes {@link #TitleBar_tb_show_shape}</p>
     * <p>includes {@link #TitleBar_tb_sliding_gradient}</p>
     * <p>includes {@link #TitleBar_tb_statusbar_color}</p>
     * @see #TitleBar_tb_background
     * @see #TitleBar_tb_center_title
     * @see #TitleBar_tb_center_title_color
     * @see #TitleBar_tb_center_title_drawable_right
     * @see #TitleBar_tb_init_statusbar_view
     * @see #TitleBar_tb_left_icon
     * @see #TitleBar_tb_left_icon_size
     * @see #TitleBar_tb_left_text
     * @see #TitleBar_tb_left_text_color
     * @see #TitleBar_tb_left_text_size
     * @see #TitleBar_tb_right_checkbox_text
     * @see #TitleBar_tb_right_icon
     * @see #TitleBar_tb_right_text
     * @see #TitleBar_tb_right_text_background
     * @see #TitleBar_tb_right_text_color
     * @see #TitleBar_tb_show_back_icon
     * @see #TitleBar_tb_show_right_checkbox
     * @see #TitleBar_tb_show_right_icon
     * @see #TitleBar_tb_show_right_text
     * @see #TitleBar_tb_show_shape
     * @see #TitleBar_tb_sliding_gradient
     * @see #TitleBar_tb_statusbar_color
     */
    public static int[] TitleBar = {
      0x7f040756, 0x7f040757, 0x7f040758, 0x7f040759,
      0x7f04075a, 0x7f04075b, 0x7f04075c, 0x7f04075d,
      0x7f04075e, 0x7f04075f, 0x7f040760, 0x7f040761,
      0x7f040762, 0x7f040763, 0x7f040764, 0x7f040765,
      0x7f040766, 0x7f040767, 0x7f040768, 0x7f040769,
      0x7f04076a, 0x7f04076b
    };

    /**
     * Attributes that can be used with a VerifyCodeEditText.
     * <p>includes {@link #VerifyCodeEditText_backgroundRadius}</p>
     * <p>includes {@link #VerifyCodeEditText_backgroundStrokeWidth}</p>
     * <p>includes {@link #VerifyCodeEditText_checkColor}</p>
     * <p>includes {@link #VerifyCodeEditText_checkStrokeColor}</p>
     * <p>includes {@link #VerifyCodeEditText_codeLength}</p>
     * <p>includes {@link #VerifyCodeEditText_codeTextColor}</p>
     * <p>includes {@link #VerifyCodeEditText_codeTextSize}</p>
     * <p>includes {@link #VerifyCodeEditText_frameDrawable}</p>
     * <p>includes {@link #VerifyCodeEditText_frameGap}</p>
     * <p>includes {@link #VerifyCodeEditText_frameWidth}</p>
     * <p>includes {@link #VerifyCodeEditText_hideText}</p>
     * <p>includes {@link #VerifyCodeEditText_inputType}</p>
     * <p>includes {@link #VerifyCodeEditText_isCarCode}</p>
     * <p>includes {@link #VerifyCodeEditText_normalColor}</p>
     * <p>includes {@link #VerifyCodeEditText_normalStrokeColor}</p>
     * <p>includes {@link #VerifyCodeEditText_selectColor}</p>
     * <p>includes {@link #VerifyCodeEditText_selectStrokeColor}</p>
     * @see #VerifyCodeEditText_backgroundRadius
     * @see #VerifyCodeEditText_backgroundStrokeWidth
     * @see #VerifyCodeEditText_checkColor
     * @see #VerifyCodeEditText_checkStrokeColor
     * @see #VerifyCodeEditText_codeLength
     * @see #VerifyCodeEditText_codeTextColor
     * @see #VerifyCodeEditText_codeTextSize
     * @see #VerifyCodeEditText_frameDrawable
     * @see #VerifyCodeEditText_frameGap
     * @see #VerifyCodeEditText_frameWidth
     * @see #VerifyCodeEditText_hideText
     * @see #VerifyCodeEditText_inputType
     * @see #VerifyCodeEditText_isCarCode
     * @see #VerifyCodeEditText_normalColor
     * @see #VerifyCodeEditText_normalStrokeColor
     * @see #VerifyCodeEditText_selectColor
     * @see #VerifyCodeEditText_selectStrokeColor
     */
    public static int[] VerifyCodeEditText = {
      0x7f04008c, 0x7f04008f, 0x7f040129, 0x7f04012d,
      0x7f040173, 0x7f040174, 0x7f040175, 0x7f040341,
      0x7f040342, 0x7f040344, 0x7f040368, 0x7f0403d2,
      0x7f0403e8, 0x7f040561, 0x7f040562, 0x7f040618,
      0x7f040619
    };

    private styleable() {}
  }

  public static final class xml {
    public static int network_config = 0x7f160004;

    private xml() {}
  }
}
