package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.util.Comparator;

/**
 * Screen that lists frame files from the frames folder under AppConstants.BASE_FOLDER in 50 fixed
 * slots. It also has previous and next controls, twelve option images with their own progress bars
 * and containers, and ten page dots.
 */
public class FrameActivity extends LocalBaseActivity {
	private ImageView backButtonImage;
	private ImageView frameOption1;
	private ImageView frameImageOne;
	private ImageView frameImageTwo;
	private ImageView frameImageThree;
	private ImageView frameImageFour;
	private ImageView frameImageFive;
	private ImageView frameImageSix;
	private ImageView frameImageSeven;
	private ImageView frameImageEight;
	private ImageView frameImageNine;
	private ImageView frameImageTen;
	private ImageView frameImageEleven;
	private ImageView frameImageTwelve;
	private FrameLayout bottomLayout;
	private FrameLayout frameHolder0;
	private ImageView categoryImage1;
	private ImageView categoryImage2;
	private ImageView categoryImage19;
	private ImageView categoryImage20;
	private ImageView categoryImage21;
	private ImageView categoryImage22;
	private ImageView categoryImage23;
	private ImageView categoryImage24;
	private ImageView categoryImage25;
	private ImageView categoryImage26;
	private ImageView categoryImage27;
	private ImageView categoryImage28;
	private ImageView categoryImage29;
	private ImageView categoryImage30;
	private ImageView categoryImage31;
	private ImageView categoryImage32;
	private ImageView categoryImage33;
	private ImageView categoryImage34;
	private ImageView categoryImage35;
	private ImageView categoryImage36;
	private ImageView categoryImage37;
	private ImageView categoryImage38;
	private ImageView categoryImage39;
	private ImageView categoryImage40;
	private ImageView categoryImage41;
	private ImageView categoryImage42;
	private ImageView categoryImage43;
	private ImageView categoryImage44;
	private ImageView categoryImage3;
	private ImageView categoryImage4;
	private ImageView categoryImage5;
	private ImageView categoryImage6;
	private ImageView categoryImage7;
	private ImageView categoryImage8;
	private ImageView categoryImage9;
	private ImageView categoryImage10;
	private ImageView categoryImage11;
	private ImageView categoryImage12;
	private ImageView categoryImage13;
	private ImageView categoryImage14;
	private ImageView categoryImage15;
	private ImageView categoryImage16;
	private ImageView categoryImage17;
	private ImageView categoryImage18;
	AVLoadingIndicatorView loadingIndicator;
	private TextView categoryText21;
	private TextView categoryText22;
	private TextView categoryText23;
	private TextView categoryText24;
	private TextView categoryText25;
	private TextView categoryText26;
	private TextView categoryText27;
	private TextView categoryText28;
	private TextView categoryText29;
	private TextView categoryText30;
	private TextView categoryText31;
	private TextView categoryText32;
	private TextView categoryText33;
	private TextView categoryText34;
	private TextView categoryText35;
	private TextView categoryText36;
	private TextView categoryText37;
	private TextView categoryText38;
	private TextView categoryText39;
	private TextView categoryText40;
	private TextView categoryText41;
	private TextView categoryText42;
	private TextView categoryText43;
	private TextView categoryText44;
	private TextView categoryText45;
	private TextView categoryText46;
	private ImageView borderIcon1;
	private ImageView borderIcon2;
	private ImageView borderIcon3;
	private ImageView borderIcon4;
	private ImageView borderIcon5;
	private ImageView borderIcon6;
	private TextView categoryText1;
	private TextView categoryText2;
	private TextView categoryText3;
	private TextView categoryText4;
	private TextView categoryText5;
	private TextView categoryText6;
	private TextView categoryText7;
	private TextView categoryText8;
	private TextView categoryText9;
	private TextView categoryText10;
	private TextView categoryText11;
	private TextView categoryText12;
	private TextView categoryText13;
	private TextView categoryText14;
	private TextView categoryText15;
	private TextView categoryText16;
	private TextView categoryText17;
	private TextView categoryText18;
	private TextView categoryText19;
	private TextView categoryText20;
	FrameLayout downloadMoreFrame;
	private FrameLayout categoryFrame23;
	private FrameLayout categoryFrame24;
	private FrameLayout categoryFrame25;
	private FrameLayout categoryFrame26;
	private FrameLayout categoryFrame27;
	private FrameLayout categoryFrame28;
	private FrameLayout categoryFrame29;
	private FrameLayout categoryFrame30;
	private FrameLayout categoryFrame31;
	private FrameLayout categoryFrame32;
	private FrameLayout categoryFrame33;
	private FrameLayout categoryFrame34;
	private FrameLayout categoryFrame35;
	private FrameLayout categoryFrame36;
	private FrameLayout categoryFrame37;
	private FrameLayout categoryFrame38;
	private FrameLayout categoryFrame39;
	private FrameLayout categoryFrame40;
	private FrameLayout categoryFrame41;
	private FrameLayout categoryFrame42;
	private FrameLayout categoryFrame43;
	private FrameLayout categoryFrame44;
	private FrameLayout categoryFrame45;
	private FrameLayout categoryFrame46;
	private FrameLayout categoryFrame47;
	private FrameLayout categoryFrame48;
	private TextView borderLabel1;
	private TextView borderLabel2;
	private TextView borderLabel3;
	private TextView borderLabel4;
	private FrameLayout categoryFrame1;
	private FrameLayout categoryFrame2;
	private FrameLayout categoryFrame3;
	private FrameLayout categoryFrame4;
	private FrameLayout categoryFrame5;
	private FrameLayout categoryFrame6;
	private FrameLayout categoryFrame7;
	private FrameLayout categoryFrame8;
	private FrameLayout categoryFrame9;
	private FrameLayout categoryFrame10;
	private FrameLayout categoryFrame11;
	private FrameLayout categoryFrame12;
	private FrameLayout categoryFrame13;
	private FrameLayout categoryFrame14;
	private FrameLayout categoryFrame15;
	private FrameLayout categoryFrame16;
	private FrameLayout categoryFrame17;
	private FrameLayout categoryFrame18;
	private FrameLayout categoryFrame19;
	private FrameLayout categoryFrame20;
	private FrameLayout categoryFrame21;
	private FrameLayout categoryFrame22;
	ImageView downloadMoreImage;
	private FrameLayout borderSlot1;
	private FrameLayout borderSlot2;
	FrameLayout frameHolder01;
	private File dataDirectory;
	private TextView selectedLabel;
	private AVLoadingIndicatorView loadingIndicator01;
	private AVLoadingIndicatorView loadingIndicator02;
	private AVLoadingIndicatorView loadingIndicator03;
	private AVLoadingIndicatorView loadingIndicator04;
	private AVLoadingIndicatorView loadingIndicator05;
	private AVLoadingIndicatorView loadingIndicator06;
	private AVLoadingIndicatorView loadingIndicator07;
	private AVLoadingIndicatorView loadingIndicator08;
	private AVLoadingIndicatorView loadingIndicator09;
	private AVLoadingIndicatorView loadingIndicator10;
	private AVLoadingIndicatorView loadingIndicator11;
	private AVLoadingIndicatorView loadingIndicator12;
	private ImageView firstDot;
	private ImageView pageDot2;
	/**
	 * Set in initViews to AppConstants.BASE_FOLDER followed by "frames/", so it always ends with a
	 * slash.
	 */
	String framesPath;

	
	/**
	 * Looks up every view and wires the three click listeners, then reads the frames folder. After
	 * that it binds and loads all 50 slots and resets the selection to the first slot. It depends
	 * on findViewById, so the layout must already be set when this runs.
	 */
	private void initViews() {
		// Emptied first so that the 50 image adds below start again at index 0 each time this
		// runs.
		frameImages.clear();
		// Written on every call, overwriting any value stored earlier under "help_video_edit".
		AppUtils.setPreference(getActivityContext(), "help_video_edit", "0");
		categoryScrollView=(HorizontalScrollView) findViewById(R.id.frame_horizontal);
		
		
		
		selectedLabel= (TextView) findViewById(R.id.tv_title);
		
		downloadMoreFrame = (FrameLayout) findViewById(R.id.frame_frm_download_more);
		// The download-more tile shares actionClickListener with all 50 category slots, so that
		// listener has to tell them apart by the clicked view.
		downloadMoreFrame.setOnClickListener(actionClickListener);
		downloadMoreImage = (ImageView) findViewById(R.id.frame_img_download_more);



		// Every id looked up here must exist in the current layout. findViewById returns null for
		// an id it cannot find, and the add or setOnClickListener call that follows would then
		// fail or store null.
		categoryImage1 = (ImageView) findViewById(R.id.frame_img_category_1);
		// Each slot appends its image, title and frame to frameImages, frameTitles and
		// frameLayouts in the same order, so position i in all three lists is slot i+1
		// (frame_*_category_1 is index 0). Adding, dropping or reordering a single add call shifts
		// every later index in that one list only, and the three lists stop lining up.
		frameImages.add(categoryImage1);
		 categoryText1=(TextView) findViewById(R.id.frame_txt_category_1);
		 frameTitles.add(categoryText1);
		categoryFrame1 = (FrameLayout) findViewById(R.id.frame_frm_category_1);
		frameLayouts.add(categoryFrame1);
		categoryFrame1.setOnClickListener(actionClickListener); 
		categoryImage2 = (ImageView) findViewById(R.id.frame_img_category_2);
		frameImages.add(categoryImage2);
		 categoryText2=(TextView) findViewById(R.id.frame_txt_category_2);
		 frameTitles.add(categoryText2);
		categoryFrame2 = (FrameLayout) findViewById(R.id.frame_frm_category_2);
		frameLayouts.add(categoryFrame2);
		categoryFrame2.setOnClickListener(actionClickListener); 
		categoryImage3 = (ImageView) findViewById(R.id.frame_img_category_3);
		frameImages.add(categoryImage3);
		 categoryText3=(TextView) findViewById(R.id.frame_txt_category_3);
		 frameTitles.add(categoryText3);
		categoryFrame3 = (FrameLayout) findViewById(R.id.frame_frm_category_3);
		frameLayouts.add(categoryFrame3);
		categoryFrame3.setOnClickListener(actionClickListener); 
		categoryImage4 = (ImageView) findViewById(R.id.frame_img_category_4);
		frameImages.add(categoryImage4);
		 categoryText4=(TextView) findViewById(R.id.frame_txt_category_4);
		 frameTitles.add(categoryText4);
		categoryFrame4 = (FrameLayout) findViewById(R.id.frame_frm_category_4);
		frameLayouts.add(categoryFrame4);
		categoryFrame4.setOnClickListener(actionClickListener); 
		categoryImage5 = (ImageView) findViewById(R.id.frame_img_category_5);
		frameImages.add(categoryImage5);
		 categoryText5=(TextView) findViewById(R.id.frame_txt_category_5);
		 frameTitles.add(categoryText5);
		categoryFrame5 = (FrameLayout) findViewById(R.id.frame_frm_category_5);
		frameLayouts.add(categoryFrame5);
		categoryFrame5.setOnClickListener(actionClickListener); 
		categoryImage6 = (ImageView) findViewById(R.id.frame_img_category_6);
		frameImages.add(categoryImage6);
		 categoryText6=(TextView) findViewById(R.id.frame_txt_category_6);
		 frameTitles.add(categoryText6);
		categoryFrame6 = (FrameLayout) findViewById(R.id.frame_frm_category_6);
		frameLayouts.add(categoryFrame6);
		categoryFrame6.setOnClickListener(actionClickListener); 
		categoryImage7 = (ImageView) findViewById(R.id.frame_img_category_7);
		frameImages.add(categoryImage7);
		 categoryText7=(TextView) findViewById(R.id.frame_txt_category_7);
		 frameTitles.add(categoryText7);
		categoryFrame7 = (FrameLayout) findViewById(R.id.frame_frm_category_7);
		frameLayouts.add(categoryFrame7);
		categoryFrame7.setOnClickListener(actionClickListener); 
		categoryImage8 = (ImageView) findViewById(R.id.frame_img_category_8);
		frameImages.add(categoryImage8);
		 categoryText8=(TextView) findViewById(R.id.frame_txt_category_8);
		 frameTitles.add(categoryText8);
		categoryFrame8 = (FrameLayout) findViewById(R.id.frame_frm_category_8);
		frameLayouts.add(categoryFrame8);
		categoryFrame8.setOnClickListener(actionClickListener); 
		categoryImage9 = (ImageView) findViewById(R.id.frame_img_category_9);
		frameImages.add(categoryImage9);
		 categoryText9=(TextView) findViewById(R.id.frame_txt_category_9);
		 frameTitles.add(categoryText9);
		categoryFrame9 = (FrameLayout) findViewById(R.id.frame_frm_category_9);
		frameLayouts.add(categoryFrame9);
		categoryFrame9.setOnClickListener(actionClickListener); 
		categoryImage10 = (ImageView) findViewById(R.id.frame_img_category_10);
		frameImages.add(categoryImage10);
		 categoryText10=(TextView) findViewById(R.id.frame_txt_category_10);
		 frameTitles.add(categoryText10);
		categoryFrame10 = (FrameLayout) findViewById(R.id.frame_frm_category_10);
		frameLayouts.add(categoryFrame10);
		categoryFrame10.setOnClickListener(actionClickListener); 
		categoryImage11 = (ImageView) findViewById(R.id.frame_img_category_11);
		frameImages.add(categoryImage11);
		 categoryText11=(TextView) findViewById(R.id.frame_txt_category_11);
		 frameTitles.add(categoryText11);
		categoryFrame11 = (FrameLayout) findViewById(R.id.frame_frm_category_11);
		frameLayouts.add(categoryFrame11);
		categoryFrame11.setOnClickListener(actionClickListener); 
		categoryImage12 = (ImageView) findViewById(R.id.frame_img_category_12);
		frameImages.add(categoryImage12);
		 categoryText12=(TextView) findViewById(R.id.frame_txt_category_12);
		 frameTitles.add(categoryText12);
		categoryFrame12 = (FrameLayout) findViewById(R.id.frame_frm_category_12);
		frameLayouts.add(categoryFrame12);
		categoryFrame12.setOnClickListener(actionClickListener); 
		categoryImage13 = (ImageView) findViewById(R.id.frame_img_category_13);
		frameImages.add(categoryImage13);
		 categoryText13=(TextView) findViewById(R.id.frame_txt_category_13);
		 frameTitles.add(categoryText13);
		categoryFrame13 = (FrameLayout) findViewById(R.id.frame_frm_category_13);
		frameLayouts.add(categoryFrame13);
		categoryFrame13.setOnClickListener(actionClickListener); 
		categoryImage14 = (ImageView) findViewById(R.id.frame_img_category_14);
		frameImages.add(categoryImage14);
		 categoryText14=(TextView) findViewById(R.id.frame_txt_category_14);
		 frameTitles.add(categoryText14);
		categoryFrame14 = (FrameLayout) findViewById(R.id.frame_frm_category_14);
		frameLayouts.add(categoryFrame14);
		categoryFrame14.setOnClickListener(actionClickListener); 
		categoryImage15 = (ImageView) findViewById(R.id.frame_img_category_15);
		frameImages.add(categoryImage15);
		 categoryText15=(TextView) findViewById(R.id.frame_txt_category_15);
		 frameTitles.add(categoryText15);
		categoryFrame15 = (FrameLayout) findViewById(R.id.frame_frm_category_15);
		frameLayouts.add(categoryFrame15);
		categoryFrame15.setOnClickListener(actionClickListener); 
		categoryImage16 = (ImageView) findViewById(R.id.frame_img_category_16);
		frameImages.add(categoryImage16);
		 categoryText16=(TextView) findViewById(R.id.frame_txt_category_16);
		 frameTitles.add(categoryText16);
		categoryFrame16 = (FrameLayout) findViewById(R.id.frame_frm_category_16);
		frameLayouts.add(categoryFrame16);
		categoryFrame16.setOnClickListener(actionClickListener); 
		categoryImage17 = (ImageView) findViewById(R.id.frame_img_category_17);
		frameImages.add(categoryImage17);
		 categoryText17=(TextView) findViewById(R.id.frame_txt_category_17);
		 frameTitles.add(categoryText17);
		categoryFrame17 = (FrameLayout) findViewById(R.id.frame_frm_category_17);
		frameLayouts.add(categoryFrame17);
		categoryFrame17.setOnClickListener(actionClickListener); 
		categoryImage18 = (ImageView) findViewById(R.id.frame_img_category_18);
		frameImages.add(categoryImage18);
		 categoryText18=(TextView) findViewById(R.id.frame_txt_category_18);
		 frameTitles.add(categoryText18);
		categoryFrame18 = (FrameLayout) findViewById(R.id.frame_frm_category_18);
		frameLayouts.add(categoryFrame18);
		categoryFrame18.setOnClickListener(actionClickListener); 
		categoryImage19 = (ImageView) findViewById(R.id.frame_img_category_19);
		frameImages.add(categoryImage19);
		 categoryText19=(TextView) findViewById(R.id.frame_txt_category_19);
		 frameTitles.add(categoryText19);
		categoryFrame19 = (FrameLayout) findViewById(R.id.frame_frm_category_19);
		frameLayouts.add(categoryFrame19);
		categoryFrame19.setOnClickListener(actionClickListener); 
		categoryImage20 = (ImageView) findViewById(R.id.frame_img_category_20);
		frameImages.add(categoryImage20);
		 categoryText20=(TextView) findViewById(R.id.frame_txt_category_20);
		 frameTitles.add(categoryText20);
		categoryFrame20 = (FrameLayout) findViewById(R.id.frame_frm_category_20);
		frameLayouts.add(categoryFrame20);
		categoryFrame20.setOnClickListener(actionClickListener); 
		categoryImage21 = (ImageView) findViewById(R.id.frame_img_category_21);
		frameImages.add(categoryImage21);
		 categoryText21=(TextView) findViewById(R.id.frame_txt_category_21);
		 frameTitles.add(categoryText21);
		categoryFrame21 = (FrameLayout) findViewById(R.id.frame_frm_category_21);
		frameLayouts.add(categoryFrame21);
		categoryFrame21.setOnClickListener(actionClickListener); 
		categoryImage22 = (ImageView) findViewById(R.id.frame_img_category_22);
		frameImages.add(categoryImage22);
		 categoryText22=(TextView) findViewById(R.id.frame_txt_category_22);
		 frameTitles.add(categoryText22);
		categoryFrame22 = (FrameLayout) findViewById(R.id.frame_frm_category_22);
		frameLayouts.add(categoryFrame22);
		categoryFrame22.setOnClickListener(actionClickListener); 
		categoryImage23 = (ImageView) findViewById(R.id.frame_img_category_23);
		frameImages.add(categoryImage23);
		 categoryText23=(TextView) findViewById(R.id.frame_txt_category_23);
		 frameTitles.add(categoryText23);
		categoryFrame23 = (FrameLayout) findViewById(R.id.frame_frm_category_23);
		frameLayouts.add(categoryFrame23);
		categoryFrame23.setOnClickListener(actionClickListener); 
		categoryImage24 = (ImageView) findViewById(R.id.frame_img_category_24);
		frameImages.add(categoryImage24);
		 categoryText24=(TextView) findViewById(R.id.frame_txt_category_24);
		 frameTitles.add(categoryText24);
		categoryFrame24 = (FrameLayout) findViewById(R.id.frame_frm_category_24);
		frameLayouts.add(categoryFrame24);
		categoryFrame24.setOnClickListener(actionClickListener); 
		categoryImage25 = (ImageView) findViewById(R.id.frame_img_category_25);
		frameImages.add(categoryImage25);
		 categoryText25=(TextView) findViewById(R.id.frame_txt_category_25);
		 frameTitles.add(categoryText25);
		categoryFrame25 = (FrameLayout) findViewById(R.id.frame_frm_category_25);
		frameLayouts.add(categoryFrame25);
		categoryFrame25.setOnClickListener(actionClickListener); 
		categoryImage26 = (ImageView) findViewById(R.id.frame_img_category_26);
		frameImages.add(categoryImage26);
		 categoryText26=(TextView) findViewById(R.id.frame_txt_category_26);
		 frameTitles.add(categoryText26);
		categoryFrame26 = (FrameLayout) findViewById(R.id.frame_frm_category_26);
		frameLayouts.add(categoryFrame26);
		categoryFrame26.setOnClickListener(actionClickListener); 
		categoryImage27 = (ImageView) findViewById(R.id.frame_img_category_27);
		frameImages.add(categoryImage27);
		 categoryText27=(TextView) findViewById(R.id.frame_txt_category_27);
		 frameTitles.add(categoryText27);
		categoryFrame27 = (FrameLayout) findViewById(R.id.frame_frm_category_27);
		frameLayouts.add(categoryFrame27);
		categoryFrame27.setOnClickListener(actionClickListener); 
		categoryImage28 = (ImageView) findViewById(R.id.frame_img_category_28);
		frameImages.add(categoryImage28);
		 categoryText28=(TextView) findViewById(R.id.frame_txt_category_28);
		 frameTitles.add(categoryText28);
		categoryFrame28 = (FrameLayout) findViewById(R.id.frame_frm_category_28);
		frameLayouts.add(categoryFrame28);
		categoryFrame28.setOnClickListener(actionClickListener); 
		categoryImage29 = (ImageView) findViewById(R.id.frame_img_category_29);
		frameImages.add(categoryImage29);
		 categoryText29=(TextView) findViewById(R.id.frame_txt_category_29);
		 frameTitles.add(categoryText29);
		categoryFrame29 = (FrameLayout) findViewById(R.id.frame_frm_category_29);
		frameLayouts.add(categoryFrame29);
		categoryFrame29.setOnClickListener(actionClickListener); 
		categoryImage30 = (ImageView) findViewById(R.id.frame_img_category_30);
		frameImages.add(categoryImage30);
		 categoryText30=(TextView) findViewById(R.id.frame_txt_category_30);
		 frameTitles.add(categoryText30);
		categoryFrame30 = (FrameLayout) findViewById(R.id.frame_frm_category_30);
		frameLayouts.add(categoryFrame30);
		categoryFrame30.setOnClickListener(actionClickListener); 
		categoryImage31 = (ImageView) findViewById(R.id.frame_img_category_31);
		frameImages.add(categoryImage31);
		 categoryText31=(TextView) findViewById(R.id.frame_txt_category_31);
		 frameTitles.add(categoryText31);
		categoryFrame31 = (FrameLayout) findViewById(R.id.frame_frm_category_31);
		frameLayouts.add(categoryFrame31);
		categoryFrame31.setOnClickListener(actionClickListener); 
		categoryImage32 = (ImageView) findViewById(R.id.frame_img_category_32);
		frameImages.add(categoryImage32);
		 categoryText32=(TextView) findViewById(R.id.frame_txt_category_32);
		 frameTitles.add(categoryText32);
		categoryFrame32 = (FrameLayout) findViewById(R.id.frame_frm_category_32);
		frameLayouts.add(categoryFrame32);
		categoryFrame32.setOnClickListener(actionClickListener); 
		categoryImage33 = (ImageView) findViewById(R.id.frame_img_category_33);
		frameImages.add(categoryImage33);
		 categoryText33=(TextView) findViewById(R.id.frame_txt_category_33);
		 frameTitles.add(categoryText33);
		categoryFrame33 = (FrameLayout) findViewById(R.id.frame_frm_category_33);
		frameLayouts.add(categoryFrame33);
		categoryFrame33.setOnClickListener(actionClickListener); 
		categoryImage34 = (ImageView) findViewById(R.id.frame_img_category_34);
		frameImages.add(categoryImage34);
		 categoryText34=(TextView) findViewById(R.id.frame_txt_category_34);
		 frameTitles.add(categoryText34);
		categoryFrame34 = (FrameLayout) findViewById(R.id.frame_frm_category_34);
		frameLayouts.add(categoryFrame34);
		categoryFrame34.setOnClickListener(actionClickListener); 
		categoryImage35 = (ImageView) findViewById(R.id.frame_img_category_35);
		frameImages.add(categoryImage35);
		 categoryText35=(TextView) findViewById(R.id.frame_txt_category_35);
		 frameTitles.add(categoryText35);
		categoryFrame35 = (FrameLayout) findViewById(R.id.frame_frm_category_35);
		frameLayouts.add(categoryFrame35);
		categoryFrame35.setOnClickListener(actionClickListener); 
		categoryImage36 = (ImageView) findViewById(R.id.frame_img_category_36);
		frameImages.add(categoryImage36);
		 categoryText36=(TextView) findViewById(R.id.frame_txt_category_36);
		 frameTitles.add(categoryText36);
		categoryFrame36 = (FrameLayout) findViewById(R.id.frame_frm_category_36);
		frameLayouts.add(categoryFrame36);
		categoryFrame36.setOnClickListener(actionClickListener); 
		categoryImage37 = (ImageView) findViewById(R.id.frame_img_category_37);
		frameImages.add(categoryImage37);
		 categoryText37=(TextView) findViewById(R.id.frame_txt_category_37);
		 frameTitles.add(categoryText37);
		categoryFrame37 = (FrameLayout) findViewById(R.id.frame_frm_category_37);
		frameLayouts.add(categoryFrame37);
		categoryFrame37.setOnClickListener(actionClickListener); 
		categoryImage38 = (ImageView) findViewById(R.id.frame_img_category_38);
		frameImages.add(categoryImage38);
		 categoryText38=(TextView) findViewById(R.id.frame_txt_category_38);
		 frameTitles.add(categoryText38);
		categoryFrame38 = (FrameLayout) findViewById(R.id.frame_frm_category_38);
		frameLayouts.add(categoryFrame38);
		categoryFrame38.setOnClickListener(actionClickListener); 
		categoryImage39 = (ImageView) findViewById(R.id.frame_img_category_39);
		frameImages.add(categoryImage39);
		 categoryText39=(TextView) findViewById(R.id.frame_txt_category_39);
		 frameTitles.add(categoryText39);
		categoryFrame39 = (FrameLayout) findViewById(R.id.frame_frm_category_39);
		frameLayouts.add(categoryFrame39);
		categoryFrame39.setOnClickListener(actionClickListener); 
		categoryImage40 = (ImageView) findViewById(R.id.frame_img_category_40);
		frameImages.add(categoryImage40);
		 categoryText40=(TextView) findViewById(R.id.frame_txt_category_40);
		 frameTitles.add(categoryText40);
		categoryFrame40 = (FrameLayout) findViewById(R.id.frame_frm_category_40);
		frameLayouts.add(categoryFrame40);
		categoryFrame40.setOnClickListener(actionClickListener); 
		categoryImage41 = (ImageView) findViewById(R.id.frame_img_category_41);
		frameImages.add(categoryImage41);
		 categoryText41=(TextView) findViewById(R.id.frame_txt_category_41);
		 frameTitles.add(categoryText41);
		categoryFrame41 = (FrameLayout) findViewById(R.id.frame_frm_category_41);
		frameLayouts.add(categoryFrame41);
		categoryFrame41.setOnClickListener(actionClickListener); 
		categoryImage42 = (ImageView) findViewById(R.id.frame_img_category_42);
		frameImages.add(categoryImage42);
		 categoryText42=(TextView) findViewById(R.id.frame_txt_category_42);
		 frameTitles.add(categoryText42);
		categoryFrame42 = (FrameLayout) findViewById(R.id.frame_frm_category_42);
		frameLayouts.add(categoryFrame42);
		categoryFrame42.setOnClickListener(actionClickListener); 
		categoryImage43 = (ImageView) findViewById(R.id.frame_img_category_43);
		frameImages.add(categoryImage43);
		 categoryText43=(TextView) findViewById(R.id.frame_txt_category_43);
		 frameTitles.add(categoryText43);
		categoryFrame43 = (FrameLayout) findViewById(R.id.frame_frm_category_43);
		frameLayouts.add(categoryFrame43);
		categoryFrame43.setOnClickListener(actionClickListener); 
		categoryImage44 = (ImageView) findViewById(R.id.frame_img_category_44);
		frameImages.add(categoryImage44);
		 categoryText44=(TextView) findViewById(R.id.frame_txt_category_44);
		 frameTitles.add(categoryText44);
		categoryFrame44 = (FrameLayout) findViewById(R.id.frame_frm_category_44);
		frameLayouts.add(categoryFrame44);
		categoryFrame44.setOnClickListener(actionClickListener); 
		// From slot 45 on, the image goes into borderIcon1–6 instead of a categoryImage field.
		// From slot 47 on, the title goes into borderLabel1–4. The adds still follow slot order,
		// so frame_img_category_45 is still index 44 of frameImages.
		borderIcon1 = (ImageView) findViewById(R.id.frame_img_category_45);
		frameImages.add(borderIcon1);
		 categoryText45=(TextView) findViewById(R.id.frame_txt_category_45);
		 frameTitles.add(categoryText45);
		categoryFrame45 = (FrameLayout) findViewById(R.id.frame_frm_category_45);
		frameLayouts.add(categoryFrame45);
		categoryFrame45.setOnClickListener(actionClickListener); 
		borderIcon2 = (ImageView) findViewById(R.id.frame_img_category_46);
		frameImages.add(borderIcon2);
		 categoryText46=(TextView) findViewById(R.id.frame_txt_category_46);
		 frameTitles.add(categoryText46);
		categoryFrame46 = (FrameLayout) findViewById(R.id.frame_frm_category_46);
		frameLayouts.add(categoryFrame46);
		categoryFrame46.setOnClickListener(actionClickListener); 
		borderIcon3 = (ImageView) findViewById(R.id.frame_img_category_47);
		frameImages.add(borderIcon3);
		 borderLabel1=(TextView) findViewById(R.id.frame_txt_category_47);
		 frameTitles.add(borderLabel1);
		categoryFrame47 = (FrameLayout) findViewById(R.id.frame_frm_category_47);
		frameLayouts.add(categoryFrame47);
		categoryFrame47.setOnClickListener(actionClickListener); 
		borderIcon4 = (ImageView) findViewById(R.id.frame_img_category_48);
		frameImages.add(borderIcon4);
		 borderLabel2=(TextView) findViewById(R.id.frame_txt_category_48);
		 frameTitles.add(borderLabel2);
		categoryFrame48 = (FrameLayout) findViewById(R.id.frame_frm_category_48);
		frameLayouts.add(categoryFrame48);
		categoryFrame48.setOnClickListener(actionClickListener); 
		borderIcon5 = (ImageView) findViewById(R.id.frame_img_category_49);
		frameImages.add(borderIcon5);
		 borderLabel3=(TextView) findViewById(R.id.frame_txt_category_49);
		 frameTitles.add(borderLabel3);
		 // Slots 49 and 50 keep their frames in borderSlot1 and borderSlot2. They still land at
		 // indexes 48 and 49 of frameLayouts and share actionClickListener with every other slot.
		 borderSlot1= (FrameLayout) findViewById(R.id.frame_frm_category_49);
		frameLayouts.add(borderSlot1);
		borderSlot1.setOnClickListener(actionClickListener); 
		borderIcon6 = (ImageView) findViewById(R.id.frame_img_category_50);
		frameImages.add(borderIcon6);
		 borderLabel4=(TextView) findViewById(R.id.frame_txt_category_50);
		 frameTitles.add(borderLabel4);
		 borderSlot2= (FrameLayout) findViewById(R.id.frame_frm_category_50);
		frameLayouts.add(borderSlot2);
		borderSlot2.setOnClickListener(actionClickListener); 
					bottomLayout = (FrameLayout) findViewById(R.id.frame_frm_previous);
					// Previous (frame_frm_previous) and next (frame_frm_next) share
					// pageClickListener, which is separate from the listener used by the slots and
					// by download-more.
					bottomLayout.setOnClickListener(pageClickListener);
					frameImageEleven = (ImageView) findViewById(R.id.frame_img_previous);
	
					frameHolder0 = (FrameLayout) findViewById(R.id.frame_frm_next);
					frameHolder0.setOnClickListener(pageClickListener);
					frameImageTwelve = (ImageView) findViewById(R.id.frame_img_next);
	
					frameHolder02 = (FrameLayout) findViewById(R.id.frmImage02);
	
					frameHolder01 = (FrameLayout) findViewById(R.id.frmImage01);
					emojiContainer1 = (FrameLayout) findViewById(R.id.frmImage03);
					emojiContainer2 = (FrameLayout) findViewById(R.id.frmImage04);
					frameHolder05 = (FrameLayout) findViewById(R.id.frmImage05);
					emojiContainer3 = (FrameLayout) findViewById(R.id.frmImage06);
					bottomFrameLayout = (FrameLayout) findViewById(R.id.frmImage07);
					
					
					
					emojiContainer5 = (FrameLayout) findViewById(R.id.frmImage08);
					emojiContainer6 = (FrameLayout) findViewById(R.id.frmImage09);
					emojiContainer7 = (FrameLayout) findViewById(R.id.frmImage10);
					emojiContainer8 = (FrameLayout) findViewById(R.id.frmImage11);
					emojiContainer9 = (FrameLayout) findViewById(R.id.frmImage12);
	
					backButtonImage = (ImageView) findViewById(R.id.image01);
					// The twelve option images image01 to image12 all share optionClickListener,
					// which has to distinguish them by the clicked view.
					backButtonImage.setOnClickListener(optionClickListener);
					frameOption1 = (ImageView) findViewById(R.id.image02);
					frameOption1.setOnClickListener(optionClickListener);
					frameImageOne = (ImageView) findViewById(R.id.image03);
					frameImageOne.setOnClickListener(optionClickListener);
					frameImageTwo = (ImageView) findViewById(R.id.image04);
					frameImageTwo.setOnClickListener(optionClickListener);
					frameImageThree = (ImageView) findViewById(R.id.image05);
					frameImageThree.setOnClickListener(optionClickListener);
					frameImageFour = (ImageView) findViewById(R.id.image06);
					frameImageFour.setOnClickListener(optionClickListener);
					frameImageFive = (ImageView) findViewById(R.id.image07);
					frameImageFive.setOnClickListener(optionClickListener);
					frameImageSix = (ImageView) findViewById(R.id.image08);
					frameImageSix.setOnClickListener(optionClickListener);
					frameImageSeven = (ImageView) findViewById(R.id.image09);
					frameImageSeven.setOnClickListener(optionClickListener);
					frameImageEight = (ImageView) findViewById(R.id.image10);
					frameImageEight.setOnClickListener(optionClickListener);
					frameImageNine = (ImageView) findViewById(R.id.image11);
					frameImageNine.setOnClickListener(optionClickListener);
					frameImageTen = (ImageView) findViewById(R.id.image12);
	
					frameImageTen.setOnClickListener(optionClickListener);
					loadingIndicator01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
					// GONE rather than INVISIBLE, so each of the twelve progress bars takes no
					// layout space until it is shown.
					loadingIndicator01.setVisibility(View.GONE);
					loadingIndicator02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
					loadingIndicator02.setVisibility(View.GONE);
					loadingIndicator03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
					loadingIndicator03.setVisibility(View.GONE);
					loadingIndicator04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
					loadingIndicator04.setVisibility(View.GONE);
					loadingIndicator05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
					loadingIndicator05.setVisibility(View.GONE);
					loadingIndicator06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
					loadingIndicator06.setVisibility(View.GONE);
					loadingIndicator07 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
					loadingIndicator07.setVisibility(View.GONE);
					loadingIndicator08 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
					loadingIndicator08.setVisibility(View.GONE);
					loadingIndicator09 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
					loadingIndicator09.setVisibility(View.GONE);
					loadingIndicator10 = (AVLoadingIndicatorView) findViewById(R.id.progressBar10);
					loadingIndicator10.setVisibility(View.GONE);
					loadingIndicator11 = (AVLoadingIndicatorView) findViewById(R.id.progressBar11);
					loadingIndicator11.setVisibility(View.GONE);
					loadingIndicator12 = (AVLoadingIndicatorView) findViewById(R.id.progressBar12);
					loadingIndicator12.setVisibility(View.GONE);
			
					// The ten page dots dot1 to dot10 are looked up here, before resetDots is
					// called at the end of the method.
					firstDot = (ImageView) findViewById(R.id.dot1);
					pageDot2 = (ImageView) findViewById(R.id.dot2);
					previewImage3 = (ImageView) findViewById(R.id.dot3);
					fourthDot = (ImageView) findViewById(R.id.dot4);
					fifthDot = (ImageView) findViewById(R.id.dot5);
					previewImage6 = (ImageView) findViewById(R.id.dot6);
					previewImage7 = (ImageView) findViewById(R.id.dot7);
					eighthDot = (ImageView) findViewById(R.id.dot8);
					ninthDot = (ImageView) findViewById(R.id.dot9);
					pageDot10 = (ImageView) findViewById(R.id.dot10);
					
					
					// String concatenation adds no separator, so BASE_FOLDER must end with one:
					// "/x/" gives "/x/frames/", while "/x" would give "/xframes/". The resulting
					// path always ends in a slash.
					framesPath = AppConstants.BASE_FOLDER
							+ "frames/";
					// Creating a File does not touch the disk, so a missing or unreadable folder
					// is not detected here. Any such case reaches collectDataFiles unchanged.
					dataDirectory = new File(framesPath);
					currentEmojis = collectDataFiles(dataDirectory);
	
					// Runs after the previous and next arrow images (frame_img_previous,
					// frame_img_next) have been assigned above.
					tintNavArrows();
					// sort frame names alphabetically, ignoring case
					if (frameFileNames != null) {
						// Collections.sort is stable, so names that differ only in case keep the
						// order they had before sorting. Each element is cast to String in
						// compare, and any other element type throws ClassCastException here.
						java.util.Collections.sort(frameFileNames,
								new Comparator() {
	
									@Override
									public int compare(Object o1, Object o2) {
										// Ignoring case, "apple", "Beach", "City" sort in that
										// order. Plain compareTo would give "Beach", "City",
										// "apple", because uppercase letters come before
										// lowercase.
										return compareNames((String) o1,
												(String) o2);
									}
	
									public int compareNames(String o1, String o2) {
										return o1.compareToIgnoreCase(o2);
									}
								});
					}

					// Three or more names hide the download-more tile. With zero, one or two names
					// its visibility stays as the layout set it, and nothing in this method makes
					// it visible again. Sorting above does not change the count.
					if (frameFileNames.size() > 2) {
						downloadMoreFrame.setVisibility(View.GONE);
						
					}
					// The bound 50 is the number of slots wired above (indexes 0 to 49), not the
					// length of frameFileNames. Every slot is therefore bound even when there are
					// fewer names, and all 50 are bound before the next loop starts.
					for (int i = 0; i < 50; i++) {

						bindFrameItem(i);
					}
				
					// Kept as a separate pass so that no thumbnail load begins until every one of
					// the 50 slots has been through bindFrameItem.
					for (int i = 0; i < 50; i++) {

						loadFrameThumb(i);
					}


					// only the first category starts out selected
					categorySelectedFlag01 = true;
					// After this block exactly one of the fifty selection flags is true:
					// categorySelectedFlag01.
					categorySelectedFlag02 = false;
					categorySelectedFlag03 = false;
					categorySelectedFlag04 = false;
					categorySelectedFlag05 = false;
					categorySelectedFlag06 = false;
					categorySelectedFlag07 = false;
					categorySelectedFlag08 = false;
					categorySelectedFlag09 = false;
					categorySelectedFlag10 = false;
					categorySelectedFlag11 = false;
					categorySelectedFlag12 = false;
					categorySelectedFlag13 = false;
					categorySelectedFlag14 = false;
					categorySelectedFlag15 = false;
					categorySelectedFlag16 = false;
					categorySelectedFlag17 = false;
					categorySelectedFlag18 = false;
					categorySelectedFlag19 = false;
					categorySelectedFlag20 = false;
					categorySelectedFlag21 = false;
					categorySelectedFlag22 = false;
					categorySelectedFlag23 = false;
					categorySelectedFlag24 = false;
					categorySelectedFlag25 = false;
					categorySelectedFlag26 = false;
					categorySelectedFlag27 = false;
					categorySelectedFlag28 = false;
					categorySelectedFlag29 = false;
					categorySelectedFlag30 = false;
					categorySelectedFlag31 = false;
					categorySelectedFlag32 = false;
					categorySelectedFlag33 = false;
					categorySelectedFlag34 = false;
					categorySelectedFlag35 = false;
					categorySelectedFlag36 = false;
					categorySelectedFlag37 = false;
					categorySelectedFlag38 = false;
					categorySelectedFlag39 = false;
					categorySelectedFlag40 = false;
					categorySelectedFlag41 = false;
					categorySelectedFlag42 = false;
					categorySelectedFlag43 = false;
					categorySelectedFlag44 = false;
					categorySelectedFlag45 = false;
					categorySelectedFlag46 = false;
					categorySelectedFlag47 = false;
					categorySelectedFlag48 = false;
					categorySelectedFlag49 = false;
					categorySelectedFlag50 = false;
	
					// Comes after both slot loops and the flag reset, so by this point every slot
					// has been bound and only the first selection flag is set. resetDots follows,
					// after all ten dot views have been looked up.
					reloadWithMode(-2);
					resetDots();
	}

}
