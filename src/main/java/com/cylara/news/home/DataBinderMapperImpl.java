/*
 * Maps Android layout resources to the data-binding classes for the views they inflate. A static
 * table turns each known layout resource id into a dense local number from 1 to 124. getDataBinder
 * uses that number to pick one of three switch methods, each covering up to 50 numbers, and the
 * root view's tag string then picks the exact binding class, which can differ between
 * screen-configuration variants of one layout. getLayoutId runs the reverse path, from a tag back
 * to a resource id, through LayoutIdLookup, and convertBrIdToString names binding-variable ids
 * through BrIdNames. The static tables are filled once in static initializers and the methods here
 * only read them.
 */
package com.cylara.news.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.home.databinding.ActivityDetailBinding;
import com.cylara.news.home.databinding.ActivityGalleryBinding;
import com.cylara.news.home.databinding.ActivityHomeBinding;
import com.cylara.news.home.databinding.ActivityOnboardingBinding;
import com.cylara.news.home.databinding.ActivityOnboardingSw600dpBinding;
import com.cylara.news.home.databinding.ActivityOnboardingSw600dpLandBinding;
import com.cylara.news.home.databinding.AddLocationBindingImpl;
import com.cylara.news.home.databinding.AlertCardBinding;
import com.cylara.news.home.databinding.AlertCardHeaderBinding;
import com.cylara.news.home.databinding.ArticleNativeComponentsBinding;
import com.cylara.news.home.databinding.ComposeViewBinding;
import com.cylara.news.home.databinding.ContentCardLatestSmallBinding;
import com.cylara.news.home.databinding.ContentCardLiveStreamItemBinding;
import com.cylara.news.home.databinding.ContentCardMediumBinding;
import com.cylara.news.home.databinding.ContentCardSmallBinding;
import com.cylara.news.home.databinding.ContentCardVideoCarouselBinding;
import com.cylara.news.home.databinding.ContentCardVideoCarouselItemBinding;
import com.cylara.news.home.databinding.ContentCardVideoLargeBinding;
import com.cylara.news.home.databinding.ContentCardVideoLatestBinding;
import com.cylara.news.home.databinding.ContentCardVideoLatestSw600dpBinding;
import com.cylara.news.home.databinding.ContentCardXlargeBinding;
import com.cylara.news.home.databinding.ContinuingCoverageHeaderBinding;
import com.cylara.news.home.databinding.FragmentAlertInboxBinding;
import com.cylara.news.home.databinding.FragmentAlertTagListBinding;
import com.cylara.news.home.databinding.FragmentArticleDetailBinding;
import com.cylara.news.home.databinding.FragmentBrowserBinding;
import com.cylara.news.home.databinding.FragmentDebugSettingsBinding;
import com.cylara.news.home.databinding.FragmentDetailBinding;
import com.cylara.news.home.databinding.FragmentGalleryBinding;
import com.cylara.news.home.databinding.FragmentGalleryDetailBinding;
import com.cylara.news.home.databinding.FragmentGraphTypeSelectorBinding;
import com.cylara.news.home.databinding.FragmentGraphTypeSelectorSw600dpBinding;
import com.cylara.news.home.databinding.FragmentHomeBinding;
import com.cylara.news.home.databinding.FragmentMessageDialogBinding;
import com.cylara.news.home.databinding.FragmentMessageDialogSw600dpBinding;
import com.cylara.news.home.databinding.FragmentNewsBinding;
import com.cylara.news.home.databinding.FragmentNewsSw600dpBinding;
import com.cylara.news.home.databinding.FragmentOnboardingBinding;
import com.cylara.news.home.databinding.FragmentOnboardingSw600dpBinding;
import com.cylara.news.home.databinding.FragmentOnboardingSw600dpLandBinding;
import com.cylara.news.home.databinding.FragmentPlayerBinding;
import com.cylara.news.home.databinding.FragmentScoreCardBinding;
import com.cylara.news.home.databinding.FragmentScoresBinding;
import com.cylara.news.home.databinding.FragmentSearchBinding;
import com.cylara.news.home.databinding.FragmentSearchNewsBinding;
import com.cylara.news.home.databinding.FragmentUnknownBinding;
import com.cylara.news.home.databinding.FragmentVideoDetailBinding;
import com.cylara.news.home.databinding.FragmentVideoDetailSw600dpLandBinding;
import com.cylara.news.home.databinding.FragmentVideoHubBinding;
import com.cylara.news.home.databinding.FragmentWarTopDialogBinding;
import com.cylara.news.home.databinding.FragmentWarTopDialogSw600dpBinding;
import com.cylara.news.home.databinding.FragmentWarTopDialogSw600dpLandBinding;
import com.cylara.news.home.databinding.FragmentWeatherBinding;
import com.cylara.news.home.databinding.FragmentWeatherForecastBinding;
import com.cylara.news.home.databinding.FragmentWeatherForecastSw600dpBinding;
import com.cylara.news.home.databinding.FragmentWeatherSw600dpBinding;
import com.cylara.news.home.databinding.FrameContainerBinding;
import com.cylara.news.home.databinding.HomeTabLayoutBinding;
import com.cylara.news.home.databinding.HomeTabLayoutSw600dpBinding;
import com.cylara.news.home.databinding.HomeVideoItemBinding;
import com.cylara.news.home.databinding.LayourTeamPickerViewBinding;
import com.cylara.news.home.databinding.LayoutBoxAdBinding;
import com.cylara.news.home.databinding.LayoutChartBinding;
import com.cylara.news.home.databinding.LayoutDatePickerViewBinding;
import com.cylara.news.home.databinding.LayoutFirebaseInappCardBinding;
import com.cylara.news.home.databinding.LayoutFirebaseInappCardSw600dpBinding;
import com.cylara.news.home.databinding.LayoutInappMessageLcbCardViewBinding;
import com.cylara.news.home.databinding.LayoutInappMessageViewBinding;
import com.cylara.news.home.databinding.LayoutInappMessagesBinding;
import com.cylara.news.home.databinding.LayoutLiveEventsBinding;
import com.cylara.news.home.databinding.LayoutLiveGameCardViewBinding;
import com.cylara.news.home.databinding.LayoutLoadingScoreCardBinding;
import com.cylara.news.home.databinding.LayoutLocationBinding;
import com.cylara.news.home.databinding.LayoutLocationsListItemBinding;
import com.cylara.news.home.databinding.LayoutLocationsSearchSuggestionsBinding;
import com.cylara.news.home.databinding.LayoutLocationsSearchSuggestionsItemBinding;
import com.cylara.news.home.databinding.LayoutMapTypeBinding;
import com.cylara.news.home.databinding.LayoutMapsRadarGridItemBinding;
import com.cylara.news.home.databinding.LayoutMenuItemBinding;
import com.cylara.news.home.databinding.LayoutNextVideoCardBinding;
import com.cylara.news.home.databinding.LayoutNextVideoCardSw600dpBinding;
import com.cylara.news.home.databinding.LayoutOnboardingAlertListItemBinding;
import com.cylara.news.home.databinding.LayoutOnboardingAlertTagItemBinding;
import com.cylara.news.home.databinding.LayoutOverlayTransparencyBinding;
import com.cylara.news.home.databinding.LayoutRadarLayerBinding;
import com.cylara.news.home.databinding.LayoutRadarOverlayBinding;
import com.cylara.news.home.databinding.LayoutRadarTimelinePopupBinding;
import com.cylara.news.home.databinding.LayoutRadarTimelineSelectorBinding;
import com.cylara.news.home.databinding.LayoutRadarTitleBinding;
import com.cylara.news.home.databinding.LayoutScoreCardBinding;
import com.cylara.news.home.databinding.LayoutSearchBarBinding;
import com.cylara.news.home.databinding.LayoutSearchBinding;
import com.cylara.news.home.databinding.LayoutSearchResultsHeaderBinding;
import com.cylara.news.home.databinding.LayoutSearchSw600dpBinding;
import com.cylara.news.home.databinding.LayoutSubMenuItemBinding;
import com.cylara.news.home.databinding.LayoutTeamHeaderBinding;
import com.cylara.news.home.databinding.LayoutUpNextAccordionViewBinding;
import com.cylara.news.home.databinding.LayoutVideoEndCardFullscreenBinding;
import com.cylara.news.home.databinding.LayoutVideoEndCardFullscreenLandBinding;
import com.cylara.news.home.databinding.LayoutVideoEndCardSw600dpBinding;
import com.cylara.news.home.databinding.LayoutWeatherAlertSettingsBinding;
import com.cylara.news.home.databinding.LayoutWeatherAlertTabsBinding;
import com.cylara.news.home.databinding.LayoutWeatherDayForecastItemBinding;
import com.cylara.news.home.databinding.LayoutWeatherForecastViewBinding;
import com.cylara.news.home.databinding.LayoutWeatherGraphSelectionBinding;
import com.cylara.news.home.databinding.LayoutWeatherLayerLocationViewGuidelineBinding;
import com.cylara.news.home.databinding.LayoutWeatherLayerLocationViewGuidelineSw600dpBinding;
import com.cylara.news.home.databinding.LayoutWeatherLocationButtonsBinding;
import com.cylara.news.home.databinding.LiveGameCardItemBinding;
import com.cylara.news.home.databinding.LocationsBindingImpl;
import com.cylara.news.home.databinding.NewsItemTextBinding;
import com.cylara.news.home.databinding.NextVideoBinding;
import com.cylara.news.home.databinding.NextVideoOverlayBinding;
import com.cylara.news.home.databinding.NoScoresAvailableViewBinding;
import com.cylara.news.home.databinding.ProgressErrorBinding;
import com.cylara.news.home.databinding.RadarCardBindingImpl;
import com.cylara.news.home.databinding.RadarTimelineBindingImpl;
import com.cylara.news.home.databinding.RecentSearchItemsBinding;
import com.cylara.news.home.databinding.RecommendHeaderBinding;
import com.cylara.news.home.databinding.RecommendationVideoCardBinding;
import com.cylara.news.home.databinding.RecommendationVideoCardLandBinding;
import com.cylara.news.home.databinding.RetryShimmerBindingImpl;
import com.cylara.news.home.databinding.RetryViewBinding;
import com.cylara.news.home.databinding.RsnActivityOnboardingBinding;
import com.cylara.news.home.databinding.RsnActivityOnboardingSw600dpBinding;
import com.cylara.news.home.databinding.SaveLocationsBinding;
import com.cylara.news.home.databinding.ScoreTabLayoutBinding;
import com.cylara.news.home.databinding.SectionHeaderBinding;
import com.cylara.news.home.databinding.SeeMoreCtaBinding;
import com.cylara.news.home.databinding.SettingsBinding;
import com.cylara.news.home.databinding.ShimmerHomeBinding;
import com.cylara.news.home.databinding.ShimmerHomeBindingImpl;
import com.cylara.news.home.databinding.ShimmerListBinding;
import com.cylara.news.home.databinding.ShimmerOnboardingBinding;
import com.cylara.news.home.databinding.ShimmerOnboardingSw600dpBinding;
import com.cylara.news.home.databinding.ShimmerRetryBinding;
import com.cylara.news.home.databinding.SportHeaderBinding;
import com.cylara.news.home.databinding.TabbedListBinding;
import com.cylara.news.home.databinding.TeamPickerBinding;
import com.cylara.news.home.databinding.TeamPickerListItemBinding;
import com.cylara.news.home.databinding.TextItemBinding;
import com.cylara.news.home.databinding.TitleBrandImageBinding;
import com.cylara.news.home.databinding.ToggleLayerListItemBinding;
import com.cylara.news.home.databinding.TrendingCardItemBinding;
import com.cylara.news.home.databinding.UnkownItemBinding;
import com.cylara.news.home.databinding.UpNextVideoCardBinding;
import com.cylara.news.home.databinding.VideoDetailLeadVideoTextBinding;
import com.cylara.news.home.databinding.WatchReadFloatingLayoutBinding;
import com.cylara.news.home.databinding.WeatherMapLayerBinding;
import com.cylara.news.home.databinding.WeatherSettingsBinding;
import com.nbcuni.nbcots.nbcboston.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts, registered with the androidx data-binding
 * framework through its DataBinderMapper base class. A request moves from a resource id to a local
 * number in layoutIdByResource, then to a group method, then to a tag check that builds the
 * binding. The local numbers, the case labels in the three bindLayouts methods and the tag strings
 * in LayoutIdLookup must all agree. Adding a layout therefore means adding a put here, a case in
 * the right group method, and one idByTag entry for each folder variant of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout resource ids to local numbers 1 to 124, one per layout, with a capacity of 124
   * so the static block fits without growing. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 means "not one of this mapper's layouts". For that reason no entry may use 0, and
   * the numbering starts at 1. Every local number is also a case label in exactly one of
   * bindLayoutsOne, bindLayoutsTwo or bindLayoutsThree, so renumbering an entry means moving its
   * case as well.
   */
  public static final SparseIntArray layoutIdByResource = new SparseIntArray(124);

  static {
    // The numbers follow the alphabetical order of the layout names and leave no gaps.
    // getDataBinder's divide-by-50 grouping depends on that: 1 to 50 go to bindLayoutsOne, 51 to
    // 100 to bindLayoutsTwo, and 101 to 124 to bindLayoutsThree.
    layoutIdByResource.put(R.layout.activity_detail, 1);
    layoutIdByResource.put(R.layout.activity_gallery, 2);
    layoutIdByResource.put(R.layout.activity_home, 3);
    layoutIdByResource.put(R.layout.activity_onboarding, 4);
    layoutIdByResource.put(R.layout.alert_card, 5);
    layoutIdByResource.put(R.layout.alert_card_header, 6);
    layoutIdByResource.put(R.layout.article_native_components, 7);
    layoutIdByResource.put(R.layout.compose_view, 8);
    // Local number 9 is handled by case 9 in bindLayoutsOne, which returns HomeVideoItemBinding.
    // The binding class for a layout need not share the layout's name, so find a layout's binding
    // by following its number to its case.
    layoutIdByResource.put(R.layout.content_card_large, 9);
    layoutIdByResource.put(R.layout.content_card_latest_small, 10);
    layoutIdByResource.put(R.layout.content_card_live_stream_item, 11);
    layoutIdByResource.put(R.layout.content_card_medium, 12);
    layoutIdByResource.put(R.layout.content_card_small, 13);
    layoutIdByResource.put(R.layout.content_card_video_carousel, 14);
    layoutIdByResource.put(R.layout.content_card_video_carousel_item, 15);
    layoutIdByResource.put(R.layout.content_card_video_large, 16);
    layoutIdByResource.put(R.layout.content_card_video_latest, 17);
    layoutIdByResource.put(R.layout.content_card_xlarge, 18);
    layoutIdByResource.put(R.layout.continuing_coverage_header, 19);
    layoutIdByResource.put(R.layout.date_picker_list_item, 20);
    layoutIdByResource.put(R.layout.fragment_add_location, 21);
    layoutIdByResource.put(R.layout.fragment_alert_inbox, 22);
    layoutIdByResource.put(R.layout.fragment_alert_tag_list, 23);
    layoutIdByResource.put(R.layout.fragment_article_detail, 24);
    layoutIdByResource.put(R.layout.fragment_browser, 25);
    layoutIdByResource.put(R.layout.fragment_debug_settings, 26);
    layoutIdByResource.put(R.layout.fragment_detail, 27);
    layoutIdByResource.put(R.layout.fragment_gallery, 28);
    layoutIdByResource.put(R.layout.fragment_gallery_detail, 29);
    layoutIdByResource.put(R.layout.fragment_graph_type_selector, 30);
    layoutIdByResource.put(R.layout.fragment_home, 31);
    layoutIdByResource.put(R.layout.fragment_latest_news, 32);
    layoutIdByResource.put(R.layout.fragment_location_settings, 33);
    layoutIdByResource.put(R.layout.fragment_map_layer_settings, 34);
    layoutIdByResource.put(R.layout.fragment_message_dialog, 35);
    layoutIdByResource.put(R.layout.fragment_news, 36);
    layoutIdByResource.put(R.layout.fragment_onboarding, 37);
    layoutIdByResource.put(R.layout.fragment_player, 38);
    layoutIdByResource.put(R.layout.fragment_score_card, 39);
    layoutIdByResource.put(R.layout.fragment_scores, 40);
    layoutIdByResource.put(R.layout.fragment_search, 41);
    layoutIdByResource.put(R.layout.fragment_search_news, 42);
    layoutIdByResource.put(R.layout.fragment_section, 43);
    layoutIdByResource.put(R.layout.fragment_splash, 44);
    layoutIdByResource.put(R.layout.fragment_top_news, 45);
    layoutIdByResource.put(R.layout.fragment_unknown, 46);
    layoutIdByResource.put(R.layout.fragment_video_detail, 47);
    layoutIdByResource.put(R.layout.fragment_video_hub, 48);
    layoutIdByResource.put(R.layout.fragment_war_top_dialog, 49);
    layoutIdByResource.put(R.layout.fragment_weather, 50);
    // 51 is the first number of the second group: (51 - 1) / 50 = 1, so fragment_weather_forecast
    // is bound by bindLayoutsTwo, while fragment_weather at 50 gives (50 - 1) / 50 = 0 and stays
    // in bindLayoutsOne.
    layoutIdByResource.put(R.layout.fragment_weather_forecast, 51);
    layoutIdByResource.put(R.layout.home_tab_layout, 52);
    layoutIdByResource.put(R.layout.latest_header, 53);
    layoutIdByResource.put(R.layout.layer_list_item, 54);
    layoutIdByResource.put(R.layout.layour_team_picker_view, 55);
    layoutIdByResource.put(R.layout.layout_box_ad, 56);
    layoutIdByResource.put(R.layout.layout_chart, 57);
    layoutIdByResource.put(R.layout.layout_date_picker_view, 58);
    layoutIdByResource.put(R.layout.layout_firebase_inapp_card, 59);
    layoutIdByResource.put(R.layout.layout_inapp_message_lcb_card_view, 60);
    layoutIdByResource.put(R.layout.layout_inapp_message_view, 61);
    layoutIdByResource.put(R.layout.layout_inapp_messages, 62);
    layoutIdByResource.put(R.layout.layout_live_events, 63);
    layoutIdByResource.put(R.layout.layout_live_game_card_view, 64);
    layoutIdByResource.put(R.layout.layout_loading_score_card, 65);
    layoutIdByResource.put(R.layout.layout_location, 66);
    // layout_locations_list (67) is one of seven layouts whose binding constructors take a View
    // array. Its number also appears in the array overload of getDataBinder, so the two switches
    // must keep the same number for it.
    layoutIdByResource.put(R.layout.layout_locations_list, 67);
    layoutIdByResource.put(R.layout.layout_locations_list_item, 68);
    layoutIdByResource.put(R.layout.layout_locations_search_suggestions, 69);
    layoutIdByResource.put(R.layout.layout_locations_search_suggestions_item, 70);
    layoutIdByResource.put(R.layout.layout_map_type, 71);
    layoutIdByResource.put(R.layout.layout_maps_radar_grid_item, 72);
    layoutIdByResource.put(R.layout.layout_menu_item, 73);
    layoutIdByResource.put(R.layout.layout_next_video_card, 74);
    layoutIdByResource.put(R.layout.layout_onboarding_alert_list_item, 75);
    layoutIdByResource.put(R.layout.layout_onboarding_alert_tag_item, 76);
    layoutIdByResource.put(R.layout.layout_overlay_transparency, 77);
    layoutIdByResource.put(R.layout.layout_radar_layer, 78);
    layoutIdByResource.put(R.layout.layout_radar_overlay, 79);
    layoutIdByResource.put(R.layout.layout_radar_timeline, 80);
    layoutIdByResource.put(R.layout.layout_radar_timeline_popup, 81);
    layoutIdByResource.put(R.layout.layout_radar_timeline_selector, 82);
    layoutIdByResource.put(R.layout.layout_radar_title, 83);
    layoutIdByResource.put(R.layout.layout_score_card, 84);
    layoutIdByResource.put(R.layout.layout_search, 85);
    layoutIdByResource.put(R.layout.layout_search_bar, 86);
    layoutIdByResource.put(R.layout.layout_search_results_header, 87);
    layoutIdByResource.put(R.layout.layout_sub_menu_item, 88);
    layoutIdByResource.put(R.layout.layout_team_header, 89);
    layoutIdByResource.put(R.layout.layout_toolbar, 90);
    layoutIdByResource.put(R.layout.layout_up_next_accordion_view, 91);
    layoutIdByResource.put(R.layout.layout_video_end_card, 92);
    layoutIdByResource.put(R.layout.layout_video_end_card_fullscreen, 93);
    layoutIdByResource.put(R.layout.layout_weather_alert_settings, 94);
    layoutIdByResource.put(R.layout.layout_weather_alert_tabs, 95);
    layoutIdByResource.put(R.layout.layout_weather_day_forecast_item, 96);
    layoutIdByResource.put(R.layout.layout_weather_forecast_view, 97);
    layoutIdByResource.put(R.layout.layout_weather_graph_selection, 98);
    layoutIdByResource.put(R.layout.layout_weather_layer_location_view_guideline, 99);
    layoutIdByResource.put(R.layout.layout_weather_location_buttons, 100);
    // 101 starts the third group, since (101 - 1) / 50 = 2. All numbers from 101 through 124 go to
    // bindLayoutsThree.
    layoutIdByResource.put(R.layout.layout_webview, 101);
    layoutIdByResource.put(R.layout.live_game_card_item, 102);
    layoutIdByResource.put(R.layout.load_state_item, 103);
    layoutIdByResource.put(R.layout.no_scores_available_view, 104);
    layoutIdByResource.put(R.layout.recent_search_items, 105);
    layoutIdByResource.put(R.layout.recommend_header, 106);
    layoutIdByResource.put(R.layout.recommendation_video_card, 107);
    layoutIdByResource.put(R.layout.retry_view, 108);
    layoutIdByResource.put(R.layout.rsn_activity_onboarding, 109);
    layoutIdByResource.put(R.layout.score_tab_layout, 110);
    layoutIdByResource.put(R.layout.section_header, 111);
    layoutIdByResource.put(R.layout.see_more_cta, 112);
    layoutIdByResource.put(R.layout.settings_fragment, 113);
    layoutIdByResource.put(R.layout.shimmer_home, 114);
    layoutIdByResource.put(R.layout.shimmer_onboarding, 115);
    layoutIdByResource.put(R.layout.sport_header, 116);
    layoutIdByResource.put(R.layout.team_picker, 117);
    layoutIdByResource.put(R.layout.team_picker_list_item, 118);
    layoutIdByResource.put(R.layout.toggle_layer_list_item, 119);
    layoutIdByResource.put(R.layout.trending_card_item, 120);
    layoutIdByResource.put(R.layout.unkown_item, 121);
    layoutIdByResource.put(R.layout.up_next_video_card, 122);
    layoutIdByResource.put(R.layout.video_detail_lead_video_text, 123);
    // 124 is the highest local number. A new layout added after it would take 125, which still
    // falls in group 2 ((125 - 1) / 50 = 2), so it belongs in bindLayoutsThree until 150. Number
    // 151 would give group 3, which getDataBinder does not dispatch.
    layoutIdByResource.put(R.layout.watch_read_floating_layout, 124);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is turned into a local number,
   * the view's tag must be present, and the number's group picks the bindLayouts method that
   * checks the tag and constructs the class. The outcome is a binding, null when the resource id
   * is not in layoutIdByResource, a RuntimeException when the tag is missing, or an
   * IllegalArgumentException when the tag does not match any known variant for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 from SparseIntArray.get, not as an exception. This
    // lets the method answer null for layouts owned by the mappers listed in collectDependencies.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    // Only positive numbers are dispatched. Zero, meaning absent, skips straight to the final
    // return of null, and the view's tag is not read at all in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so every variant check in the group methods
      // compares against this one value.
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched to a variant. It fails here with a
      // RuntimeException before any group method runs, rather than reaching their tag comparisons.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per binding method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local numbers 1 to 50. For example, activity_onboarding at 4 gives (4 -
        // 1) / 50 = 0 and is handed to bindLayoutsOne with the same number and tag.
        case 0: {
          return bindLayoutsOne(component, view, localizedLayoutId, tag);
        }
      }
      switch((localizedLayoutId - 1) / 50) {
        // Group 1 covers 51 to 100. For example, layout_locations_list at 67 gives (67 - 1) / 50 =
        // 1, so bindLayoutsTwo receives 67 and the tag. Its case 67 then wraps the view in a
        // one-element array.
        case 1: {
          return bindLayoutsTwo(component, view, localizedLayoutId, tag);
        }
      }
      switch((localizedLayoutId - 1) / 50) {
        // Group 2 covers 101 to 124. For example, watch_read_floating_layout at 124 gives 123 / 50
        // = 2, so it is handled by bindLayoutsThree.
        case 2: {
          return bindLayoutsThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in layoutIdByResource. A positive local number lands in
    // one of the three groups, and each of their cases returns or throws, so it does not get here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the variant strings for its
   * layout and constructs the matching binding, passing the component and the root view. If no
   * string matches, it throws an IllegalArgumentException naming the layout and the received tag.
   * A number outside this method's cases falls through to null.
   */
  public final ViewDataBinding bindLayoutsOne(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch is on the local number from layoutIdByResource, not on the R.layout id. The case
    // labels here must match the numbers put in that table.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is on the left of equals, so a tag that is not a String, or one that
        // differs, simply fails the test and moves on to the throw.
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBinding(component, view);
        }
        // The message names the layout and echoes the tag that was received, so a mismatch shows
        // which configuration folder the view actually came from.
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // activity_onboarding has three folder variants, each with its own binding class: the
      // default folder, sw600dp and sw600dp-land. The tag records which variant the system
      // inflated, so one local number (4) can yield three classes. The variant strings are all
      // different, so at most one test matches and their order does not change the result.
      case 4: {
        if ("layout-sw600dp/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingSw600dpBinding(component, view);
        }
        if ("layout-sw600dp-land/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingSw600dpLandBinding(component, view);
        }
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/alert_card_0".equals(tag)) {
          return new AlertCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_card is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/alert_card_header_0".equals(tag)) {
          return new AlertCardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_card_header is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/article_native_components_0".equals(tag)) {
          return new ArticleNativeComponentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for article_native_components is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/compose_view_0".equals(tag)) {
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for compose_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/content_card_large_0".equals(tag)) {
          // The layout content_card_large is bound with HomeVideoItemBinding. Code that casts the
          // result of binding this layout must expect that class.
          return new HomeVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_large is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/content_card_latest_small_0".equals(tag)) {
          return new ContentCardLatestSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_latest_small is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/content_card_live_stream_item_0".equals(tag)) {
          return new ContentCardLiveStreamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_live_stream_item is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/content_card_medium_0".equals(tag)) {
          return new ContentCardMediumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_medium is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/content_card_small_0".equals(tag)) {
          return new ContentCardSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_small is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/content_card_video_carousel_0".equals(tag)) {
          return new ContentCardVideoCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_video_carousel is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/content_card_video_carousel_item_0".equals(tag)) {
          return new ContentCardVideoCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_video_carousel_item is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/content_card_video_large_0".equals(tag)) {
          return new ContentCardVideoLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_video_large is invalid. Received: " + tag);
      }
      // The sw600dp variant of content_card_video_latest gets ContentCardVideoLatestSw600dpBinding
      // and the default folder gets ContentCardVideoLatestBinding. A caller may receive either
      // class for local number 17, depending on the device configuration at inflation.
      case 17: {
        if ("layout-sw600dp/content_card_video_latest_0".equals(tag)) {
          return new ContentCardVideoLatestSw600dpBinding(component, view);
        }
        if ("layout/content_card_video_latest_0".equals(tag)) {
          return new ContentCardVideoLatestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_video_latest is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/content_card_xlarge_0".equals(tag)) {
          return new ContentCardXlargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_card_xlarge is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/continuing_coverage_header_0".equals(tag)) {
          return new ContinuingCoverageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for continuing_coverage_header is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/date_picker_list_item_0".equals(tag)) {
          // The layout date_picker_list_item is bound with NewsItemTextBinding. The class is
          // picked by this case, not by the layout's name.
          return new NewsItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_list_item is invalid. Received: " + tag);
      }
      // fragment_add_location has a default and an sw600dp variant, which produce
      // AddLocationBindingImpl and WeatherSettingsBinding respectively. Code using the result
      // should not assume one class for this layout.
      case 21: {
        if ("layout/fragment_add_location_0".equals(tag)) {
          return new AddLocationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_add_location_0".equals(tag)) {
          return new WeatherSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_alert_inbox_0".equals(tag)) {
          return new FragmentAlertInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_inbox is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_alert_tag_list_0".equals(tag)) {
          return new FragmentAlertTagListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_tag_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new FragmentArticleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_debug_settings_0".equals(tag)) {
          return new FragmentDebugSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_gallery_detail_0".equals(tag)) {
          return new FragmentGalleryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail is invalid. Received: " + tag);
      }
      // fragment_graph_type_selector has two variants. The default tag is tested first, but
      // because the strings differ, order only affects which comparison runs first, not which
      // class results.
      case 30: {
        if ("layout/fragment_graph_type_selector_0".equals(tag)) {
          return new FragmentGraphTypeSelectorBinding(component, view);
        }
        if ("layout-sw600dp/fragment_graph_type_selector_0".equals(tag)) {
          return new FragmentGraphTypeSelectorSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph_type_selector is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 32: {
        // Several layouts in this group are bound with classes named after something else. Here
        // fragment_latest_news yields ShimmerRetryBinding, and cases 33, 34, 43, 44 and 45 do the
        // same with their own classes.
        if ("layout/fragment_latest_news_0".equals(tag)) {
          return new ShimmerRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest_news is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_location_settings_0".equals(tag)) {
          return new LocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_settings is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_map_layer_settings_0".equals(tag)) {
          return new WeatherMapLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_layer_settings is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_message_dialog_0".equals(tag)) {
          return new FragmentMessageDialogBinding(component, view);
        }
        if ("layout-sw600dp/fragment_message_dialog_0".equals(tag)) {
          return new FragmentMessageDialogSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_dialog is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout-sw600dp/fragment_news_0".equals(tag)) {
          return new FragmentNewsSw600dpBinding(component, view);
        }
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // fragment_onboarding is checked against three variants: sw600dp-land, the default folder
      // and sw600dp. A tag from any other folder, such as a plain land variant, matches none of
      // them and is rejected by the throw below.
      case 37: {
        if ("layout-sw600dp-land/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingSw600dpLandBinding(component, view);
        }
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBinding(component, view);
        }
        if ("layout-sw600dp/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_score_card_0".equals(tag)) {
          return new FragmentScoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_card is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_scores_0".equals(tag)) {
          return new FragmentScoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scores is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_search_news_0".equals(tag)) {
          return new FragmentSearchNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_news is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_section_0".equals(tag)) {
          return new TabbedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new RetryShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_top_news_0".equals(tag)) {
          return new ShimmerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_news is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_unknown_0".equals(tag)) {
          return new FragmentUnknownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unknown is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout-sw600dp-land/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailSw600dpLandBinding(component, view);
        }
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_video_hub_0".equals(tag)) {
          return new FragmentVideoHubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_hub is invalid. Received: " + tag);
      }
      // fragment_war_top_dialog, like activity_onboarding, has three variants, each bound by a
      // separate class. All three tags also appear in LayoutIdLookup and resolve to the same
      // resource id.
      case 49: {
        if ("layout-sw600dp-land/fragment_war_top_dialog_0".equals(tag)) {
          return new FragmentWarTopDialogSw600dpLandBinding(component, view);
        }
        if ("layout/fragment_war_top_dialog_0".equals(tag)) {
          return new FragmentWarTopDialogBinding(component, view);
        }
        if ("layout-sw600dp/fragment_war_top_dialog_0".equals(tag)) {
          return new FragmentWarTopDialogSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_war_top_dialog is invalid. Received: " + tag);
      }
      // fragment_weather, at 50, is the last number in group 0. Its two variants give
      // FragmentWeatherBinding or FragmentWeatherSw600dpBinding.
      case 50: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBinding(component, view);
        }
        if ("layout-sw600dp/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case from 1 to 50. Through getDataBinder this does not
    // happen, because only group-0 numbers are passed in; a direct call with another number
    // returns null here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as bindLayoutsOne. The difference is that
   * several cases here wrap the single root view in an array, because their binding classes are
   * built from a View array.
   */
  public final ViewDataBinding bindLayoutsTwo(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if ("layout-sw600dp/fragment_weather_forecast_0".equals(tag)) {
          return new FragmentWeatherForecastSw600dpBinding(component, view);
        }
        if ("layout/fragment_weather_forecast_0".equals(tag)) {
          return new FragmentWeatherForecastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_forecast is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout-sw600dp/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutSw600dpBinding(component, view);
        }
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/latest_header_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_header is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/layer_list_item_0".equals(tag)) {
          return new RadarCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_list_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/layour_team_picker_view_0".equals(tag)) {
          return new LayourTeamPickerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layour_team_picker_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/layout_box_ad_0".equals(tag)) {
          return new LayoutBoxAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_box_ad is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/layout_chart_0".equals(tag)) {
          return new LayoutChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_date_picker_view_0".equals(tag)) {
          return new LayoutDatePickerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_picker_view is invalid. Received: " + tag);
      }
      // layout_firebase_inapp_card has an sw600dp variant that is tested before the default one.
      // Each returns its own binding class.
      case 59: {
        if ("layout-sw600dp/layout_firebase_inapp_card_0".equals(tag)) {
          return new LayoutFirebaseInappCardSw600dpBinding(component, view);
        }
        if ("layout/layout_firebase_inapp_card_0".equals(tag)) {
          return new LayoutFirebaseInappCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_firebase_inapp_card is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_inapp_message_lcb_card_view_0".equals(tag)) {
          return new LayoutInappMessageLcbCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_message_lcb_card_view is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_inapp_message_view_0".equals(tag)) {
          return new LayoutInappMessageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_message_view is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_inapp_messages_0".equals(tag)) {
          return new LayoutInappMessagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_messages is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_live_events_0".equals(tag)) {
          return new LayoutLiveEventsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_events is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/layout_live_game_card_view_0".equals(tag)) {
          return new LayoutLiveGameCardViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_game_card_view is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/layout_loading_score_card_0".equals(tag)) {
          return new LayoutLoadingScoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_score_card is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/layout_location_0".equals(tag)) {
          return new LayoutLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/layout_locations_list_0".equals(tag)) {
          // The SaveLocationsBinding constructor takes a View array. The single root view is
          // wrapped in a one-element array here, so it builds the same class that the array
          // overload of getDataBinder builds from several views.
          return new SaveLocationsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_locations_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/layout_locations_list_item_0".equals(tag)) {
          return new LayoutLocationsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_locations_list_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/layout_locations_search_suggestions_0".equals(tag)) {
          // As in case 67, the constructor takes views as an array. A lone root view is passed as
          // a one-element array.
          return new LayoutLocationsSearchSuggestionsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_locations_search_suggestions is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/layout_locations_search_suggestions_item_0".equals(tag)) {
          return new LayoutLocationsSearchSuggestionsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_locations_search_suggestions_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/layout_map_type_0".equals(tag)) {
          return new LayoutMapTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_map_type is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/layout_maps_radar_grid_item_0".equals(tag)) {
          return new LayoutMapsRadarGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_maps_radar_grid_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/layout_menu_item_0".equals(tag)) {
          return new LayoutMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
      }
      case 74: {
        // The sw600dp variant of layout_next_video_card is tested before the default one. Each
        // gives its own class.
        if ("layout-sw600dp/layout_next_video_card_0".equals(tag)) {
          return new LayoutNextVideoCardSw600dpBinding(component, view);
        }
        if ("layout/layout_next_video_card_0".equals(tag)) {
          return new LayoutNextVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_video_card is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/layout_onboarding_alert_list_item_0".equals(tag)) {
          return new LayoutOnboardingAlertListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_alert_list_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/layout_onboarding_alert_tag_item_0".equals(tag)) {
          return new LayoutOnboardingAlertTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_alert_tag_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/layout_overlay_transparency_0".equals(tag)) {
          return new LayoutOverlayTransparencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_overlay_transparency is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/layout_radar_layer_0".equals(tag)) {
          return new LayoutRadarLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_layer is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/layout_radar_overlay_0".equals(tag)) {
          return new LayoutRadarOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_overlay is invalid. Received: " + tag);
      }
      // layout_radar_timeline is bound with RadarTimelineBindingImpl.
      case 80: {
        if ("layout/layout_radar_timeline_0".equals(tag)) {
          return new RadarTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_timeline is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/layout_radar_timeline_popup_0".equals(tag)) {
          return new LayoutRadarTimelinePopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_timeline_popup is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/layout_radar_timeline_selector_0".equals(tag)) {
          return new LayoutRadarTimelineSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_timeline_selector is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/layout_radar_title_0".equals(tag)) {
          return new LayoutRadarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radar_title is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/layout_score_card_0".equals(tag)) {
          return new LayoutScoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_card is invalid. Received: " + tag);
      }
      // layout_search has a default and an sw600dp variant, bound by LayoutSearchBinding and
      // LayoutSearchSw600dpBinding.
      case 85: {
        if ("layout/layout_search_0".equals(tag)) {
          return new LayoutSearchBinding(component, view);
        }
        if ("layout-sw600dp/layout_search_0".equals(tag)) {
          return new LayoutSearchSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/layout_search_results_header_0".equals(tag)) {
          return new LayoutSearchResultsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_results_header is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/layout_sub_menu_item_0".equals(tag)) {
          return new LayoutSubMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_menu_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/layout_team_header_0".equals(tag)) {
          return new LayoutTeamHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_header is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          // The layout layout_toolbar is bound with TitleBrandImageBinding, a class whose name
          // differs from the layout's.
          return new TitleBrandImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/layout_up_next_accordion_view_0".equals(tag)) {
          // LayoutUpNextAccordionViewBinding takes a View array. The root view is wrapped here,
          // and case 91 also appears in the array overload for inputs that hold several views.
          return new LayoutUpNextAccordionViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_up_next_accordion_view is invalid. Received: " + tag);
      }
      // layout_video_end_card has three variants: land, sw600dp and the default folder. The land
      // and default variants are bound with NextVideoBinding and NextVideoOverlayBinding. On a
      // landscape device that is not sw600dp, the tag carries the layout-land prefix and the first
      // test matches.
      case 92: {
        if ("layout-land/layout_video_end_card_0".equals(tag)) {
          return new NextVideoBinding(component, view);
        }
        if ("layout-sw600dp/layout_video_end_card_0".equals(tag)) {
          return new LayoutVideoEndCardSw600dpBinding(component, view);
        }
        if ("layout/layout_video_end_card_0".equals(tag)) {
          return new NextVideoOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_end_card is invalid. Received: " + tag);
      }
      case 93: {
        // layout_video_end_card_fullscreen distinguishes the default folder from layout-land. Only
        // these two tags are accepted for number 93.
        if ("layout/layout_video_end_card_fullscreen_0".equals(tag)) {
          return new LayoutVideoEndCardFullscreenBinding(component, view);
        }
        if ("layout-land/layout_video_end_card_fullscreen_0".equals(tag)) {
          return new LayoutVideoEndCardFullscreenLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_end_card_fullscreen is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/layout_weather_alert_settings_0".equals(tag)) {
          // Cases 94, 95, 97 and 98 all wrap the root view in a one-element array for constructors
          // that take View arrays. Each of these numbers is also handled by the array overload of
          // getDataBinder.
          return new LayoutWeatherAlertSettingsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_weather_alert_settings is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/layout_weather_alert_tabs_0".equals(tag)) {
          return new LayoutWeatherAlertTabsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_weather_alert_tabs is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/layout_weather_day_forecast_item_0".equals(tag)) {
          return new LayoutWeatherDayForecastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_day_forecast_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/layout_weather_forecast_view_0".equals(tag)) {
          return new LayoutWeatherForecastViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_weather_forecast_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/layout_weather_graph_selection_0".equals(tag)) {
          return new LayoutWeatherGraphSelectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_weather_graph_selection is invalid. Received: " + tag);
      }
      case 99: {
        // layout_weather_layer_location_view_guideline has an sw600dp variant that is tested
        // first, then the default one.
        if ("layout-sw600dp/layout_weather_layer_location_view_guideline_0".equals(tag)) {
          return new LayoutWeatherLayerLocationViewGuidelineSw600dpBinding(component, view);
        }
        if ("layout/layout_weather_layer_location_view_guideline_0".equals(tag)) {
          return new LayoutWeatherLayerLocationViewGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_layer_location_view_guideline is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/layout_weather_location_buttons_0".equals(tag)) {
          return new LayoutWeatherLocationButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_weather_location_buttons is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder does not send here. A
    // direct call with such a number gets null.
    return null;
  }

  /**
   * Handles local numbers 101 to 124, the last, partly filled group. Each case returns a binding
   * or throws on an unknown tag, as in the other two group methods.
   */
  public final ViewDataBinding bindLayoutsThree(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/layout_webview_0".equals(tag)) {
          // The layout layout_webview is bound with FrameContainerBinding, and load_state_item at
          // 103 with ProgressErrorBinding. In both cases the class names differ from the layout
          // names.
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/live_game_card_item_0".equals(tag)) {
          return new LiveGameCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_game_card_item is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/load_state_item_0".equals(tag)) {
          return new ProgressErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/no_scores_available_view_0".equals(tag)) {
          return new NoScoresAvailableViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_scores_available_view is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/recent_search_items_0".equals(tag)) {
          return new RecentSearchItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_items is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/recommend_header_0".equals(tag)) {
          return new RecommendHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_header is invalid. Received: " + tag);
      }
      case 107: {
        // recommendation_video_card accepts only sw600dp-land and the default folder. A tag from a
        // plain sw600dp folder would fall through to the throw.
        if ("layout-sw600dp-land/recommendation_video_card_0".equals(tag)) {
          return new RecommendationVideoCardLandBinding(component, view);
        }
        if ("layout/recommendation_video_card_0".equals(tag)) {
          return new RecommendationVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_video_card is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/retry_view_0".equals(tag)) {
          return new RetryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retry_view is invalid. Received: " + tag);
      }
      case 109: {
        // rsn_activity_onboarding has a default and an sw600dp variant, each with its own binding
        // class.
        if ("layout/rsn_activity_onboarding_0".equals(tag)) {
          return new RsnActivityOnboardingBinding(component, view);
        }
        if ("layout-sw600dp/rsn_activity_onboarding_0".equals(tag)) {
          return new RsnActivityOnboardingSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rsn_activity_onboarding is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/score_tab_layout_0".equals(tag)) {
          return new ScoreTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for score_tab_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/section_header_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/see_more_cta_0".equals(tag)) {
          return new SeeMoreCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for see_more_cta is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case 114: {
        // shimmer_home gives ShimmerHomeBinding for the default folder and ShimmerHomeBindingImpl
        // for sw600dp, so the variant decides which of the two classes comes back.
        if ("layout/shimmer_home_0".equals(tag)) {
          return new ShimmerHomeBinding(component, view);
        }
        if ("layout-sw600dp/shimmer_home_0".equals(tag)) {
          return new ShimmerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_home is invalid. Received: " + tag);
      }
      case 115: {
        // shimmer_onboarding has an sw600dp variant that is tested before the default one.
        if ("layout-sw600dp/shimmer_onboarding_0".equals(tag)) {
          return new ShimmerOnboardingSw600dpBinding(component, view);
        }
        if ("layout/shimmer_onboarding_0".equals(tag)) {
          return new ShimmerOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_onboarding is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/sport_header_0".equals(tag)) {
          return new SportHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sport_header is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/team_picker_0".equals(tag)) {
          return new TeamPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for team_picker is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/team_picker_list_item_0".equals(tag)) {
          return new TeamPickerListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for team_picker_list_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/toggle_layer_list_item_0".equals(tag)) {
          return new ToggleLayerListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_layer_list_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/trending_card_item_0".equals(tag)) {
          return new TrendingCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trending_card_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/unkown_item_0".equals(tag)) {
          return new UnkownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unkown_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/up_next_video_card_0".equals(tag)) {
          return new UpNextVideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for up_next_video_card is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/video_detail_lead_video_text_0".equals(tag)) {
          return new VideoDetailLeadVideoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_detail_lead_video_text is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/watch_read_floating_layout_0".equals(tag)) {
          return new WatchReadFloatingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_read_floating_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 124. getDataBinder does not pass such numbers here.
    return null;
  }

  /**
   * Builds a binding from several root views, for layouts whose binding constructors take a View
   * array. Only local numbers 67, 69, 91, 94, 95, 97 and 98 are handled. Any other known layout
   * returns null here and has to be bound through the single-view overload instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: 0 means the resource id is not one of
    // this mapper's layouts, and the method then ends with null.
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The other views in the array are passed to
      // the constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the local numbers directly and has no grouping, because it has only seven
      // cases. Each case shares its number and tag string with the wrapping case of the same
      // layout in bindLayoutsTwo.
      switch(localizedLayoutId) {
        case 67: {
          if ("layout/layout_locations_list_0".equals(tag)) {
            return new SaveLocationsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_locations_list is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/layout_locations_search_suggestions_0".equals(tag)) {
            return new LayoutLocationsSearchSuggestionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_locations_search_suggestions is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/layout_up_next_accordion_view_0".equals(tag)) {
            return new LayoutUpNextAccordionViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_up_next_accordion_view is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/layout_weather_alert_settings_0".equals(tag)) {
            return new LayoutWeatherAlertSettingsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_alert_settings is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/layout_weather_alert_tabs_0".equals(tag)) {
            return new LayoutWeatherAlertTabsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_alert_tabs is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/layout_weather_forecast_view_0".equals(tag)) {
            return new LayoutWeatherForecastViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_forecast_view is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/layout_weather_graph_selection_0".equals(tag)) {
            return new LayoutWeatherGraphSelectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_weather_graph_selection is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty or null array, for an unknown resource id, and for known layouts that
    // are not among the seven array-built ones. For example, local number 1 (activity_detail)
    // reaches here even with a valid tag.
    return null;
  }

  /**
   * Turns a root-view tag back into the R.layout id it came from. Several tags can give the same
   * id: all three activity_onboarding variants return R.layout.activity_onboarding. Passing that
   * id back to getDataBinder then selects the variant again from the tag itself. The method
   * returns 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away instead of being looked up in the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key. That null is turned into 0 below,
    // because the int return cannot carry null and 0 is the "unknown" value this class uses.
    Integer tmpVal = LayoutIdLookup.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a binding-variable id in BrIdNames. For example, 32
   * gives "viewModel" and 0 gives "_all". An id that is not in the table comes back as null, since
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as-is. Callers must handle null for ids outside 0 to 33.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this module depends on: the androidx base-adapters mapper and four
   * module mappers under com.cylara.news. Layouts and ids this class does not hold are left to
   * those mappers. A new list is built on each call, holding five new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.news.DataBinderMapperImpl());
    result.add(new com.cylara.news.network.DataBinderMapperImpl());
    result.add(new com.cylara.news.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.news.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids to their names, used only by convertBrIdToString. Ids run from 0
   * to 33 with no gaps, and the names after "_all" are in alphabetical order.
   */
  public static class BrIdNames {
    /**
     * The capacity of 34 matches the 34 entries put below, ids 0 through 33.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(34);

    static {
      // Id 0 holds "_all", and real variable names start at 1. A lookup of 0 therefore returns
      // "_all" rather than null.
      namesById.put(0, "_all");
      namesById.put(1, "ads");
      namesById.put(2, "alertHeader");
      namesById.put(3, "article");
      namesById.put(4, "card");
      namesById.put(5, "customHtml");
      namesById.put(6, "datePickerViewModel");
      namesById.put(7, "deescalatingHeader");
      namesById.put(8, "disclaimer");
      namesById.put(9, "header");
      namesById.put(10, "hourlyViewModel");
      namesById.put(11, "inAppArticle");
      namesById.put(12, "inAppMessage");
      namesById.put(13, "lightingAlertsEnabled");
      namesById.put(14, "listener");
      namesById.put(15, "liveEvents");
      namesById.put(16, "liveGamesViewModel");
      namesById.put(17, "locationSave");
      namesById.put(18, "message");
      namesById.put(19, "model");
      namesById.put(20, "post");
      namesById.put(21, "precipitationAlertsEnabled");
      namesById.put(22, "sectionHeader");
      namesById.put(23, "severeWeatherAlertsEnabled");
      namesById.put(24, "slide");
      namesById.put(25, "team");
      namesById.put(26, "teamPicker");
      namesById.put(27, "tenDayForecast");
      namesById.put(28, "videoArticle");
      namesById.put(29, "videoCarousel");
      namesById.put(30, "videoCarouselCta");
      namesById.put(31, "videoViewModel");
      namesById.put(32, "viewModel");
      namesById.put(33, "weatherAlertsEnabled");
    }
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids, read by getLayoutId. It has one
   * entry for every folder variant of each layout, so it holds more keys than layoutIdByResource:
   * 150 tags for 124 layouts. The strings here must match, character for character, the literals
   * tested in the bindLayouts methods and the array overload.
   */
  public static class LayoutIdLookup {
    /**
     * HashMap with an initial capacity of 150, the number of tags put below. HashMap rounds that
     * up to a table of 256 with a resize threshold of 192 at the default load factor, so filling
     * it does not trigger a resize.
     */
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(150);

    static {
      // Each key has the form folder/layoutname_0 and each value is the R.layout id of that
      // layout. A tag missing from this map makes getLayoutId return 0, even when a bindLayouts
      // case would accept the same tag.
      idByTag.put("layout/activity_detail_0", R.layout.activity_detail);
      idByTag.put("layout/activity_gallery_0", R.layout.activity_gallery);
      idByTag.put("layout/activity_home_0", R.layout.activity_home);
      // Three keys map to R.layout.activity_onboarding, one for each folder variant. The map is
      // many-to-one here; which variant was inflated can be told only from the tag, not from the
      // returned id.
      idByTag.put("layout-sw600dp/activity_onboarding_0", R.layout.activity_onboarding);
      idByTag.put("layout-sw600dp-land/activity_onboarding_0", R.layout.activity_onboarding);
      idByTag.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      idByTag.put("layout/alert_card_0", R.layout.alert_card);
      idByTag.put("layout/alert_card_header_0", R.layout.alert_card_header);
      idByTag.put("layout/article_native_components_0", R.layout.article_native_components);
      idByTag.put("layout/compose_view_0", R.layout.compose_view);
      idByTag.put("layout/content_card_large_0", R.layout.content_card_large);
      idByTag.put("layout/content_card_latest_small_0", R.layout.content_card_latest_small);
      idByTag.put("layout/content_card_live_stream_item_0", R.layout.content_card_live_stream_item);
      idByTag.put("layout/content_card_medium_0", R.layout.content_card_medium);
      idByTag.put("layout/content_card_small_0", R.layout.content_card_small);
      idByTag.put("layout/content_card_video_carousel_0", R.layout.content_card_video_carousel);
      idByTag.put("layout/content_card_video_carousel_item_0", R.layout.content_card_video_carousel_item);
      idByTag.put("layout/content_card_video_large_0", R.layout.content_card_video_large);
      idByTag.put("layout-sw600dp/content_card_video_latest_0", R.layout.content_card_video_latest);
      idByTag.put("layout/content_card_video_latest_0", R.layout.content_card_video_latest);
      idByTag.put("layout/content_card_xlarge_0", R.layout.content_card_xlarge);
      idByTag.put("layout/continuing_coverage_header_0", R.layout.continuing_coverage_header);
      idByTag.put("layout/date_picker_list_item_0", R.layout.date_picker_list_item);
      idByTag.put("layout/fragment_add_location_0", R.layout.fragment_add_location);
      idByTag.put("layout-sw600dp/fragment_add_location_0", R.layout.fragment_add_location);
      idByTag.put("layout/fragment_alert_inbox_0", R.layout.fragment_alert_inbox);
      idByTag.put("layout/fragment_alert_tag_list_0", R.layout.fragment_alert_tag_list);
      idByTag.put("layout/fragment_article_detail_0", R.layout.fragment_article_detail);
      idByTag.put("layout/fragment_browser_0", R.layout.fragment_browser);
      idByTag.put("layout/fragment_debug_settings_0", R.layout.fragment_debug_settings);
      idByTag.put("layout/fragment_detail_0", R.layout.fragment_detail);
      idByTag.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      idByTag.put("layout/fragment_gallery_detail_0", R.layout.fragment_gallery_detail);
      idByTag.put("layout/fragment_graph_type_selector_0", R.layout.fragment_graph_type_selector);
      idByTag.put("layout-sw600dp/fragment_graph_type_selector_0", R.layout.fragment_graph_type_selector);
      idByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      idByTag.put("layout/fragment_latest_news_0", R.layout.fragment_latest_news);
      idByTag.put("layout/fragment_location_settings_0", R.layout.fragment_location_settings);
      idByTag.put("layout/fragment_map_layer_settings_0", R.layout.fragment_map_layer_settings);
      idByTag.put("layout/fragment_message_dialog_0", R.layout.fragment_message_dialog);
      idByTag.put("layout-sw600dp/fragment_message_dialog_0", R.layout.fragment_message_dialog);
      idByTag.put("layout-sw600dp/fragment_news_0", R.layout.fragment_news);
      idByTag.put("layout/fragment_news_0", R.layout.fragment_news);
      idByTag.put("layout-sw600dp-land/fragment_onboarding_0", R.layout.fragment_onboarding);
      idByTag.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      idByTag.put("layout-sw600dp/fragment_onboarding_0", R.layout.fragment_onboarding);
      idByTag.put("layout/fragment_player_0", R.layout.fragment_player);
      idByTag.put("layout/fragment_score_card_0", R.layout.fragment_score_card);
      idByTag.put("layout/fragment_scores_0", R.layout.fragment_scores);
      idByTag.put("layout/fragment_search_0", R.layout.fragment_search);
      idByTag.put("layout/fragment_search_news_0", R.layout.fragment_search_news);
      idByTag.put("layout/fragment_section_0", R.layout.fragment_section);
      idByTag.put("layout/fragment_splash_0", R.layout.fragment_splash);
      idByTag.put("layout/fragment_top_news_0", R.layout.fragment_top_news);
      idByTag.put("layout/fragment_unknown_0", R.layout.fragment_unknown);
      idByTag.put("layout-sw600dp-land/fragment_video_detail_0", R.layout.fragment_video_detail);
      idByTag.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      idByTag.put("layout/fragment_video_hub_0", R.layout.fragment_video_hub);
      idByTag.put("layout-sw600dp-land/fragment_war_top_dialog_0", R.layout.fragment_war_top_dialog);
      idByTag.put("layout/fragment_war_top_dialog_0", R.layout.fragment_war_top_dialog);
      idByTag.put("layout-sw600dp/fragment_war_top_dialog_0", R.layout.fragment_war_top_dialog);
      idByTag.put("layout/fragment_weather_0", R.layout.fragment_weather);
      idByTag.put("layout-sw600dp/fragment_weather_0", R.layout.fragment_weather);
      idByTag.put("layout-sw600dp/fragment_weather_forecast_0", R.layout.fragment_weather_forecast);
      idByTag.put("layout/fragment_weather_forecast_0", R.layout.fragment_weather_forecast);
      idByTag.put("layout-sw600dp/home_tab_layout_0", R.layout.home_tab_layout);
      idByTag.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      idByTag.put("layout/latest_header_0", R.layout.latest_header);
      idByTag.put("layout/layer_list_item_0", R.layout.layer_list_item);
      idByTag.put("layout/layour_team_picker_view_0", R.layout.layour_team_picker_view);
      idByTag.put("layout/layout_box_ad_0", R.layout.layout_box_ad);
      idByTag.put("layout/layout_chart_0", R.layout.layout_chart);
      idByTag.put("layout/layout_date_picker_view_0", R.layout.layout_date_picker_view);
      idByTag.put("layout-sw600dp/layout_firebase_inapp_card_0", R.layout.layout_firebase_inapp_card);
      idByTag.put("layout/layout_firebase_inapp_card_0", R.layout.layout_firebase_inapp_card);
      idByTag.put("layout/layout_inapp_message_lcb_card_view_0", R.layout.layout_inapp_message_lcb_card_view);
      idByTag.put("layout/layout_inapp_message_view_0", R.layout.layout_inapp_message_view);
      idByTag.put("layout/layout_inapp_messages_0", R.layout.layout_inapp_messages);
      idByTag.put("layout/layout_live_events_0", R.layout.layout_live_events);
      idByTag.put("layout/layout_live_game_card_view_0", R.layout.layout_live_game_card_view);
      idByTag.put("layout/layout_loading_score_card_0", R.layout.layout_loading_score_card);
      idByTag.put("layout/layout_location_0", R.layout.layout_location);
      idByTag.put("layout/layout_locations_list_0", R.layout.layout_locations_list);
      idByTag.put("layout/layout_locations_list_item_0", R.layout.layout_locations_list_item);
      idByTag.put("layout/layout_locations_search_suggestions_0", R.layout.layout_locations_search_suggestions);
      idByTag.put("layout/layout_locations_search_suggestions_item_0", R.layout.layout_locations_search_suggestions_item);
      idByTag.put("layout/layout_map_type_0", R.layout.layout_map_type);
      idByTag.put("layout/layout_maps_radar_grid_item_0", R.layout.layout_maps_radar_grid_item);
      idByTag.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
      idByTag.put("layout-sw600dp/layout_next_video_card_0", R.layout.layout_next_video_card);
      idByTag.put("layout/layout_next_video_card_0", R.layout.layout_next_video_card);
      idByTag.put("layout/layout_onboarding_alert_list_item_0", R.layout.layout_onboarding_alert_list_item);
      idByTag.put("layout/layout_onboarding_alert_tag_item_0", R.layout.layout_onboarding_alert_tag_item);
      idByTag.put("layout/layout_overlay_transparency_0", R.layout.layout_overlay_transparency);
      idByTag.put("layout/layout_radar_layer_0", R.layout.layout_radar_layer);
      idByTag.put("layout/layout_radar_overlay_0", R.layout.layout_radar_overlay);
      idByTag.put("layout/layout_radar_timeline_0", R.layout.layout_radar_timeline);
      idByTag.put("layout/layout_radar_timeline_popup_0", R.layout.layout_radar_timeline_popup);
      idByTag.put("layout/layout_radar_timeline_selector_0", R.layout.layout_radar_timeline_selector);
      idByTag.put("layout/layout_radar_title_0", R.layout.layout_radar_title);
      idByTag.put("layout/layout_score_card_0", R.layout.layout_score_card);
      idByTag.put("layout/layout_search_0", R.layout.layout_search);
      idByTag.put("layout-sw600dp/layout_search_0", R.layout.layout_search);
      idByTag.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      idByTag.put("layout/layout_search_results_header_0", R.layout.layout_search_results_header);
      idByTag.put("layout/layout_sub_menu_item_0", R.layout.layout_sub_menu_item);
      idByTag.put("layout/layout_team_header_0", R.layout.layout_team_header);
      idByTag.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      idByTag.put("layout/layout_up_next_accordion_view_0", R.layout.layout_up_next_accordion_view);
      // The layout-land variant of layout_video_end_card has its own key here. In bindLayoutsTwo
      // that same tag selects NextVideoBinding.
      idByTag.put("layout-land/layout_video_end_card_0", R.layout.layout_video_end_card);
      idByTag.put("layout-sw600dp/layout_video_end_card_0", R.layout.layout_video_end_card);
      idByTag.put("layout/layout_video_end_card_0", R.layout.layout_video_end_card);
      idByTag.put("layout/layout_video_end_card_fullscreen_0", R.layout.layout_video_end_card_fullscreen);
      idByTag.put("layout-land/layout_video_end_card_fullscreen_0", R.layout.layout_video_end_card_fullscreen);
      idByTag.put("layout/layout_weather_alert_settings_0", R.layout.layout_weather_alert_settings);
      idByTag.put("layout/layout_weather_alert_tabs_0", R.layout.layout_weather_alert_tabs);
      idByTag.put("layout/layout_weather_day_forecast_item_0", R.layout.layout_weather_day_forecast_item);
      idByTag.put("layout/layout_weather_forecast_view_0", R.layout.layout_weather_forecast_view);
      idByTag.put("layout/layout_weather_graph_selection_0", R.layout.layout_weather_graph_selection);
      idByTag.put("layout-sw600dp/layout_weather_layer_location_view_guideline_0", R.layout.layout_weather_layer_location_view_guideline);
      idByTag.put("layout/layout_weather_layer_location_view_guideline_0", R.layout.layout_weather_layer_location_view_guideline);
      idByTag.put("layout/layout_weather_location_buttons_0", R.layout.layout_weather_location_buttons);
      idByTag.put("layout/layout_webview_0", R.layout.layout_webview);
      idByTag.put("layout/live_game_card_item_0", R.layout.live_game_card_item);
      idByTag.put("layout/load_state_item_0", R.layout.load_state_item);
      idByTag.put("layout/no_scores_available_view_0", R.layout.no_scores_available_view);
      idByTag.put("layout/recent_search_items_0", R.layout.recent_search_items);
      idByTag.put("layout/recommend_header_0", R.layout.recommend_header);
      idByTag.put("layout-sw600dp-land/recommendation_video_card_0", R.layout.recommendation_video_card);
      idByTag.put("layout/recommendation_video_card_0", R.layout.recommendation_video_card);
      idByTag.put("layout/retry_view_0", R.layout.retry_view);
      idByTag.put("layout/rsn_activity_onboarding_0", R.layout.rsn_activity_onboarding);
      idByTag.put("layout-sw600dp/rsn_activity_onboarding_0", R.layout.rsn_activity_onboarding);
      idByTag.put("layout/score_tab_layout_0", R.layout.score_tab_layout);
      idByTag.put("layout/section_header_0", R.layout.section_header);
      idByTag.put("layout/see_more_cta_0", R.layout.see_more_cta);
      idByTag.put("layout/settings_fragment_0", R.layout.settings_fragment);
      idByTag.put("layout/shimmer_home_0", R.layout.shimmer_home);
      idByTag.put("layout-sw600dp/shimmer_home_0", R.layout.shimmer_home);
      idByTag.put("layout-sw600dp/shimmer_onboarding_0", R.layout.shimmer_onboarding);
      idByTag.put("layout/shimmer_onboarding_0", R.layout.shimmer_onboarding);
      idByTag.put("layout/sport_header_0", R.layout.sport_header);
      idByTag.put("layout/team_picker_0", R.layout.team_picker);
      idByTag.put("layout/team_picker_list_item_0", R.layout.team_picker_list_item);
      idByTag.put("layout/toggle_layer_list_item_0", R.layout.toggle_layer_list_item);
      idByTag.put("layout/trending_card_item_0", R.layout.trending_card_item);
      idByTag.put("layout/unkown_item_0", R.layout.unkown_item);
      idByTag.put("layout/up_next_video_card_0", R.layout.up_next_video_card);
      idByTag.put("layout/video_detail_lead_video_text_0", R.layout.video_detail_lead_video_text);
      // The last entry, watch_read_floating_layout, pairs with local number 124 in
      // layoutIdByResource and with case 124 in bindLayoutsThree.
      idByTag.put("layout/watch_read_floating_layout_0", R.layout.watch_read_floating_layout);
    }
  }
}
