/*
 * Redraws the journey overlay on the map as a coroutine body: f builds a fresh copy through i and
 * runs its n once with Unit. n waits for both the style and map holders to be set, then turns the
 * routes from RouteController into GeoJSON features. These are muted alternative trips, the
 * focused leg, walk and drive lines, transit lines, stop markers, and bitmap badges for lines,
 * durations and stop names. Badge bitmaps are registered as style images, replacing those from the
 * previous run. Their ids are kept in the layerIds list, which every copy made by i shares. The
 * whole collection then replaces the contents of the "journey" source, with point markers placed
 * after all lines.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

import app.alerts.RouteController;
import app.home.TransitColors;
import app.api.GeoPoint;
import app.api.GeoUtils;
import app.api.RouteLeg;
import app.api.StopInfo;
import app.api.Trip;
import pl.telvivia.app.data.Place;

/**
 * Holds everything one redraw needs, captured at launch; i passes every field unchanged into each
 * new instance, so copies read the same state holders and write the same layerIds list.
 */
public final class JourneyLayerUpdater extends I1.i_2 implements P1.e_2 {
   public final Context context;
   public final MapView mapView;
   public final String mode;
   public final boolean darkTheme;
   public final J.d0_2 styleState;
   public final J.d0_2 mapState;
   /**
    * Ids of the images added to the style by the last run of n; the next run removes them before
    * adding its own, so badges never pile up across redraws.
    */
   public final ArrayList layerIds;

   public JourneyLayerUpdater(String mode, boolean darkTheme, Context context, MapView mapView, ArrayList layerIds, J.d0_2 styleState, J.d0_2 mapState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.mode = mode;
      this.darkTheme = darkTheme;
      this.context = context;
      this.mapView = mapView;
      this.layerIds = layerIds;
      this.styleState = styleState;
      this.mapState = mapState;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      JourneyLayerUpdater updater = (JourneyLayerUpdater) this.i((kotlin.coroutines.Continuation) completion, coroutineScope);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      updater.n(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      J.d0_2 styleState = this.styleState;
      J.d0_2 mapState = this.mapState;
      return new JourneyLayerUpdater(this.mode, this.darkTheme, this.context, this.mapView, this.layerIds, styleState, mapState, completion);
   }

   @Override
   public final Object n(Object result) {
      S1.a_2.U(result);
      Style style = (Style) this.styleState.getValue();
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // Nothing is drawn or cleared until both holders are filled, so an early call leaves the
      // previous overlay and images in place.
      if (style == null) {
         return unit;
      }
      MapLibreMap map = (MapLibreMap) this.mapState.getValue();
      if (map == null) {
         return unit;
      }

      List trips;
      // Any mode other than "route" skips all trip drawing; only the origin and destination pins
      // near the end can still appear.
      if (Intrinsics.areEqual(this.mode, "route")) {
         trips = RouteController.getRoutes();
      } else {
         trips = kotlin.collections.EmptyList.INSTANCE;
      }

      // Density scales the badge-width threshold into screen units; width and height bound the
      // midpoint search for labels.
      float density = this.context.getResources().getDisplayMetrics().density;
      int width = this.mapView.getWidth();
      int height = this.mapView.getHeight();
      ArrayList<Feature> features = new ArrayList<>();
      HashMap<String, Bitmap> images = new HashMap<>();
      boolean darkTheme = this.darkTheme;
      boolean lightTheme = !darkTheme;
      Trip selectedTrip = JourneyFeatures.selectedItinerary();
      int focus = RouteController.selectedIndex.getIntValue();
      // Round point markers collect here, not in features, and are appended after everything else.
      ArrayList<Feature> points = new ArrayList<>();
      Place origin = RouteController.getOriginPlace();
      Place destination = RouteController.getDestinationPlace();

      if (!trips.isEmpty()) {
         // Alternatives appear only while focus is negative; the reference comparison leaves out
         // the selected trip itself, and legs with fewer than two path points are skipped.
         if (focus < 0) {
            // Alternative trips are drawn muted beneath the selected one
            for (Trip trip : (List<Trip>) trips) {
               if (trip != selectedTrip) {
                  for (RouteLeg leg : (ArrayList<RouteLeg>) trip.legs) {
                     if (leg.local && leg.getPath().size() > 1) {
                        Feature feature = JourneyFeatures.lineFeature(leg.getPath(), "alt",
                              !darkTheme ? "rgba(100,116,139,0.43)" : "rgba(148,163,184,0.43)");
                        if (feature != null) {
                           features.add(feature);
                        }
                     }
                  }
               }
            }
         }

         if (selectedTrip != null) {
            // A local leg with zero or one path point lands in neither list, so it gets no line,
            // no endpoints and no labels.
            ArrayList<RouteLeg> transitLegs = new ArrayList<>();
            ArrayList legs = selectedTrip.legs;
            for (Object item : legs) {
               RouteLeg leg = (RouteLeg) item;
               if (leg.local && leg.getPath().size() > 1) {
                  transitLegs.add(leg);
               }
            }
            ArrayList<RouteLeg> otherLegs = new ArrayList<>();
            for (Object item : legs) {
               if (!((RouteLeg) item).local) {
                  otherLegs.add((RouteLeg) item);
               }
            }

            RouteLeg focusedLeg;
            if (focus >= 0) {
               // The expanded index counts all legs of the selected trip, transit and non-transit
               // alike, and is read only while focus is non-negative.
               Number index = (Integer) RouteController.expandedRoute.getValue();
               if (index != null) {
                  focusedLeg = (RouteLeg) D1.m_2.j0(legs, index.intValue());
               } else {
                  focusedLeg = null;
               }
            } else {
               focusedLeg = null;
            }

            if (focusedLeg != null) {
               boolean transit = focusedLeg.local;
               List focusPath;
               // A focused transit leg is highlighted along its full path, while any other focused
               // leg gets only a straight line from its from point to its to point.
               if (transit) {
                  focusPath = focusedLeg.getPath();
               } else {
                  focusPath = D1.n_2.T(new GeoPoint[]{focusedLeg.from, focusedLeg.to});
               }
               Feature feature = JourneyFeatures.lineFeature(focusPath, "focus",
                     transit ? JourneyFeatures.rgbaString(c0.M_2.B(TransitColors.lookupColor(focusedLeg.mode, darkTheme)), 70)
                     : !darkTheme ? "rgba(51,65,85,0.24)" : "rgba(230,235,242,0.24)");
               if (feature != null) {
                  features.add(feature);
               }
            }

            // Non-local legs draw their geometry field, not getPath, so their shape can differ
            // from what the focus highlight uses.
            for (RouteLeg leg : otherLegs) {
               List shape = leg.geometry;
               boolean driving = leg.byCar;
               Feature feature = JourneyFeatures.lineFeature(shape, driving ? "drive" : "walk",
                     driving ? !darkTheme ? "rgba(100,116,139,0.78)" : "rgba(148,163,184,0.78)"
                     : !darkTheme ? "rgba(51,65,85,0.86)" : "rgba(230,235,242,0.86)");
               if (feature != null) {
                  features.add(feature);
               }
            }

            for (RouteLeg leg : transitLegs) {
               // The same colour string is reused for the ride or straight line and for the
               // outline of each intermediate stop marker.
               String lineColor = JourneyFeatures.rgbaString(c0.M_2.B(TransitColors.lookupColor(leg.mode, darkTheme)), 255);

               // A path that strays more than 60 m from every stop follows the real road or track;
               // otherwise it only connects the stops and is drawn as a straight line
               boolean followsRoad;
               // Example: stops at A and B with path A, M, B where M is 200 m from both gives M no
               // stop within 60 m, so followsRoad becomes true. A path made only of the stop
               // positions stays false.
               if (!((Collection) leg.stops).isEmpty()) {
                  followsRoad = false;
                  for (GeoPoint point : (List<GeoPoint>) leg.getPath()) {
                     boolean nearStop = false;
                     for (Object stop : (Iterable) leg.stops) {
                        if (GeoUtils.INSTANCE.distanceMetres(point, ((StopInfo) stop).location) < 60.0) {
                           nearStop = true;
                           break;
                        }
                     }
                     if (!nearStop) {
                        followsRoad = true;
                        break;
                     }
                  }
               } else {
                  // Without stops the point count decides: four or more points count as a real
                  // shape, three or fewer are drawn straight.
                  followsRoad = leg.getPath().size() > 3;
               }

               if (followsRoad) {
                  // The edge feature is added just before the ride feature of the same path, so it
                  // sits directly below it in the collection.
                  Feature edge = JourneyFeatures.lineFeature(leg.getPath(), "edge", !darkTheme ? "#ffffff" : "#07090d");
                  if (edge != null) {
                     features.add(edge);
                  }
                  Feature ride = JourneyFeatures.lineFeature(leg.getPath(), "ride", lineColor);
                  if (ride != null) {
                     features.add(ride);
                  }
               } else {
                  Feature feature = JourneyFeatures.lineFeature(leg.getPath(), "straight", lineColor);
                  if (feature != null) {
                     features.add(feature);
                  }
               }

               // Both leg ends get a small white marker of radius 4, queued in points so it
               // follows all line features.
               for (GeoPoint point : (List<GeoPoint>) D1.n_2.T(new GeoPoint[]{leg.fromPoint, leg.toPoint})) {
                  Feature feature = JourneyFeatures.pointFeature(point, "pt");
                  feature.addStringProperty("color", "#ffffff");
                  feature.addNumberProperty("r", 4);
                  points.add(feature);
               }

               if (RouteController.getShowInner()) {
                  // Intermediate stops only, without the first and the last one
                  for (StopInfo stop : (List<StopInfo>) D1.m_2.f0(D1.m_2.e0((List) leg.stops, 1))) {
                     Feature feature = JourneyFeatures.pointFeature(stop.location, "halt");
                     feature.addStringProperty("color", lineColor);
                     feature.addStringProperty("fill", !darkTheme ? "#ffffff" : "#0b0f16");
                     features.add(feature);
                  }
               }
            }

            boolean showTimes = RouteController.getShowTimes();
            // One placement object is handed to every label call in this run, so all badges and
            // names go through the same shared instance.
            Q1.v_2 placement = new Q1.v_2();

            if (RouteController.getShowLabels()) {
               for (RouteLeg leg : transitLegs) {
                  String label = leg.label;
                  String category = leg.mode;
                  String duration;
                  if (showTimes) {
                     duration = JourneyFeatures.formatDuration(leg.start, leg.end);
                  } else {
                     duration = "";
                  }
                  Bitmap bitmap = TransitIcons.createLineBadge(label, category, duration, c0.M_2.B(TransitColors.lookupColor(leg.mode, darkTheme)));
                  // Skip the badge when the leg is too short on screen to hold it
                  if (!(JourneyFeatures.screenLength(leg.getPath(), map) < bitmap.getWidth() * 0.6F / 2.0F * density)) {
                     GeoPoint anchor = JourneyFeatures.visibleMidpoint(map, leg.getPath(), width, height, density);
                     // The negated leg duration is passed, so a longer leg yields a smaller value
                     // than a shorter one.
                     JourneyFeatures.addJourneyLabel(placement, images, features, bitmap, anchor, -(leg.end - leg.start), "center", "tag",
                           JourneyFeatures.labelRotation(map, leg.getPath(), anchor));
                  }
               }
            }

            if (RouteController.getShowLabels()) {
               for (RouteLeg leg : otherLegs) {
                  // Short walks get no duration badge
                  if (!leg.byCar && leg.end - leg.start < 180.0) {
                     continue;
                  }
                  String duration = JourneyFeatures.formatDuration(leg.start, leg.end);
                  boolean driving = leg.byCar;
                  int textColor;
                  if (!darkTheme) {
                     textColor = -1;
                  } else {
                     textColor = -15788246;
                  }
                  int backgroundColor = !darkTheme ? Color.argb(245, 51, 65, 85) : Color.argb(245, 226, 232, 240);
                  Paint textPaint = TransitIcons.createTextPaint(11.5F, textColor);
                  // The badge is laid out in units that the canvas scale doubles: the icon sits at
                  // the left, text starts at 25 and 8 more are padding. Example: text measuring 40
                  // gives a width of 73, and 74 is passed for the bitmap.
                  float badgeWidth = textPaint.measureText(duration) + 25.0F + 8.0F;
                  Bitmap bitmap = TransitIcons.createBitmap((int) badgeWidth + 1, (int) 21.0F);
                  Canvas canvas = new Canvas(bitmap);
                  canvas.scale(2.0F, 2.0F);
                  RectF bounds = new RectF(0.0F, 0.0F, badgeWidth, 21.0F);
                  // A corner radius of half the 21-unit height rounds both ends into a pill.
                  float radius = 21.0F / 2;
                  Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                  backgroundPaint.setColor(backgroundColor);
                  canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
                  if (driving) {
                     TransitIcons.drawPathIcon(canvas, "M5 16h14M6 16l1.5-5h9L18 16M6 16v3M18 16v3", 8.0F, 8.0F / 2, 13.0F, textColor,
                           null, 192);
                  } else {
                     TransitIcons.drawPathIcon(canvas, "M9 21l2-7 3 3v5M7 12l3-4h4l3 4M11 14l-1-5", 8.0F, 8.0F / 2, 13.0F, textColor,
                           a.a_2.D(new float[]{13.0F, 4.0F, 2.0F}), 64);
                  }
                  float descent = textPaint.descent();
                  // The baseline is the badge centre minus the mean of ascent and descent.
                  // Example: ascent −11 and descent 3 give 10.5 + 4 = 14.5.
                  canvas.drawText(duration, 25.0F, radius - (textPaint.ascent() + descent) / 2, textPaint);
                  List shape = leg.geometry;
                  // The same on-screen length rule as for transit badges applies, measured on the
                  // leg geometry.
                  if (!(JourneyFeatures.screenLength(shape, map) < bitmap.getWidth() * 0.6F / 2.0F * density)) {
                     GeoPoint anchor = JourneyFeatures.visibleMidpoint(map, shape, width, height, density);
                     JourneyFeatures.addJourneyLabel(placement, images, features, bitmap, anchor, -(leg.end - leg.start), "center", "tag",
                           JourneyFeatures.labelRotation(map, shape, anchor));
                  }
               }
            }

            if (RouteController.getShowLabels()) {
               if (origin != null) {
                  // The origin and destination names carry the selected trip's departure and
                  // arrival. The GeoPoint is built longitude first, and each kind of name label
                  // gets its own numeric last argument.
                  JourneyFeatures.addNameLabel(placement, images, features,
                        TransitIcons.createStopBadge(0, 0, JourneyFeatures.withTime(showTimes, origin.name, selectedTrip.getDeparture()), true, lightTheme),
                        new GeoPoint(origin.toLatLng().lng, origin.toLatLng().lat), 0.0);
               }
               if (destination != null) {
                  JourneyFeatures.addNameLabel(placement, images, features,
                        TransitIcons.createStopBadge(0, 0, JourneyFeatures.withTime(showTimes, destination.name, selectedTrip.getArrival()), true, lightTheme),
                        new GeoPoint(destination.toLatLng().lng, destination.toLatLng().lat), 1.0);
               }
               for (RouteLeg leg : transitLegs) {
                  int lineColor = c0.M_2.B(TransitColors.lookupColor(leg.mode, darkTheme));
                  // Boarding and alighting badges use kinds 1 and 2 in the leg's line colour,
                  // timed by the leg's start and end.
                  if (!Y1.l_2.s0(leg.fromStop)) {
                     JourneyFeatures.addNameLabel(placement, images, features,
                           TransitIcons.createStopBadge(1, lineColor, JourneyFeatures.withTime(showTimes, leg.fromStop, leg.start), true, lightTheme),
                           leg.fromPoint, 2.0);
                  }
                  if (!Y1.l_2.s0(leg.toStop)) {
                     JourneyFeatures.addNameLabel(placement, images, features,
                           TransitIcons.createStopBadge(2, lineColor, JourneyFeatures.withTime(showTimes, leg.toStop, leg.end), true, lightTheme),
                           leg.toPoint, 2.0);
                  }
               }
               // Intermediate stop names only when zoomed in far enough
               if (RouteController.getShowInner() && map.getCameraPosition().zoom >= 9.0) {
                  for (RouteLeg leg : transitLegs) {
                     for (StopInfo stop : (List<StopInfo>) D1.m_2.f0(D1.m_2.e0((List) leg.stops, 1))) {
                        if (!Y1.l_2.s0(stop.name)) {
                           JourneyFeatures.addNameLabel(placement, images, features,
                                 TransitIcons.createStopBadge(0, 0, JourneyFeatures.withTime(showTimes, stop.name, stop.time), false, lightTheme),
                                 stop.location, 3.0);
                        }
                     }
                  }
               }
            }
         }
      }

      // The pins follow CacheKeys.currentMode rather than this instance's mode, and they are drawn
      // even when there are no trips: a green origin and a red destination, each with radius 8.
      if (Intrinsics.areEqual(CacheKeys.currentMode(), "route")) {
         if (origin != null) {
            Feature feature = JourneyFeatures.pointFeature(new GeoPoint(origin.toLatLng().lng, origin.toLatLng().lat), "pt");
            feature.addStringProperty("color", "rgb(34,197,94)");
            feature.addNumberProperty("r", 8);
            points.add(feature);
         }
         if (destination != null) {
            Feature feature = JourneyFeatures.pointFeature(new GeoPoint(destination.toLatLng().lng, destination.toLatLng().lat), "pt");
            feature.addStringProperty("color", "rgb(239,68,68)");
            feature.addNumberProperty("r", 8);
            points.add(feature);
         }
      }

      // Points go last so they are drawn above the lines
      D1.s_2.a0(features, points);
      FeatureCollection collection = FeatureCollection.fromFeatures(features);
      ArrayList layerIds = this.layerIds;
      for (Object id : layerIds) {
         // Removing the previous images first, then clearing, means an empty run still strips the
         // old badges from the style.
         style.removeImage((String) id);
      }
      layerIds.clear();
      if (!images.isEmpty()) {
         // Bitmaps are added as a copy of the map. Their keys are recorded in layerIds so that the
         // next run can remove exactly these.
         style.addImages(new HashMap<String, Bitmap>(images));
      }
      D1.s_2.a0(layerIds, (Iterable) images.keySet());
      Source source = style.getSource("journey");
      // A missing source, or one that is not a GeoJsonSource, leaves the map unchanged even though
      // the images were already swapped above.
      GeoJsonSource geoJsonSource = source instanceof GeoJsonSource ? (GeoJsonSource) source : null;
      if (geoJsonSource != null) {
         geoJsonSource.setGeoJson(collection);
      }
      return unit;
   }
}
