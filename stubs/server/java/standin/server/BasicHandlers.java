package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.as.protos.ad.PBGetOfficialAdListReq;
import com.braviro.as.protos.track.PBTrackingReport;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.config.PBBasicConfig;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationData;
import com.braviro.framework.protos.location.PBLocationDetectReq;
import com.braviro.framework.protos.location.PBLocationGetAllReq;
import com.braviro.framework.protos.location.PBLocationLevel;
import com.braviro.framework.protos.location.PBLocationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): basic config, splash ads, locations and tracking.
 */
public final class BasicHandlers {

    private BasicHandlers() {
    }

    public static void register(Registry registry) {
        long loaded = System.currentTimeMillis();
        registry.on(PBMessageType.BASIC_CONFIG_GET, null,
                call -> call.store.<PBBasicConfig>table("basicConfig").first(c -> true));

        registry.on(PBAsMessageType.AD_GET_SPLANSH_AD_LIST, PBGetOfficialAdListReq.ADAPTER, call -> {
            long now = System.currentTimeMillis();
            List<PBAdPlacement> ads = call.store.<PBAdPlacement>table("adPlacement").list(ad ->
                    ad.status == PBAdStatus.AD_STATUS_ONLINE
                            && (ad.expireDate == null || ad.expireDate > now)
                            && ad.adInventory != null && call.req.types.contains(ad.adInventory.type)
                            && (ad.adInventory.locationIds.isEmpty()
                            || ad.adInventory.locationIds.contains(call.req.cityLocationId)));
            return new PBAdPlacementList.Builder().placements(ads).build();
        });

        registry.on(PBMessageType.LOCATION_GET_ALL, PBLocationGetAllReq.ADAPTER, call -> {
            Store.Table<PBLocation> locations = call.store.table("location");
            List<PBLocation> rows = call.req.returnType == PBLocationType.LOCATIONS_TREE
                    ? children(locations, PBLocationLevel.PROVINCE, null)
                    : locations.list(l -> true);
            return new PBLocationData.Builder().modifyTime(loaded).locations(rows).build();
        });

        registry.on(PBMessageType.LOCATION_DETECT, PBLocationDetectReq.ADAPTER, call -> {
            Store.Table<PBLocation> locations = call.store.table("location");
            PBLocation nearest = null;
            double best = Double.MAX_VALUE;
            for (PBLocation city : locations.list(l -> l.level == PBLocationLevel.CITY)) {
                Object lat = locations.extra(city.locationId, "lat");
                Object lng = locations.extra(city.locationId, "lng");
                if (lat != null && lng != null && call.req.latitude != null && call.req.longitude != null) {
                    double d = Math.pow(((Number) lat).doubleValue() - call.req.latitude, 2)
                            + Math.pow(((Number) lng).doubleValue() - call.req.longitude, 2);
                    if (d < best) {
                        best = d;
                        nearest = city;
                    }
                }
            }
            if (nearest == null) {
                throw Call.fail(PBError.LOCATION_DETECT_NOT_FOUND, "定位失败");
            }
            return nearest;
        });

        registry.on(PBAsMessageType.TRACKING_REPORT_TRACKING_ID, PBTrackingReport.ADAPTER, call -> {
            call.store.define("tracking", PBTrackingReport.class, null).insert(call.req);
            call.server.log("tracking id reported: %s", call.req.trackingId);
            return null;
        });
    }

    /** The locations of that level under parent (by its id field), each with its own children. */
    private static List<PBLocation> children(Store.Table<PBLocation> table, PBLocationLevel level, PBLocation parent) {
        List<PBLocation> found = new ArrayList<>();
        for (PBLocation location : table.list(l -> l.level == level)) {
            boolean under = parent == null
                    || level == PBLocationLevel.CITY && Store.same(location.provinceId, parent.provinceId)
                    || level == PBLocationLevel.DISTRICT && Store.same(location.cityId, parent.cityId);
            if (under) {
                PBLocationLevel next = level == PBLocationLevel.PROVINCE ? PBLocationLevel.CITY
                        : level == PBLocationLevel.CITY ? PBLocationLevel.DISTRICT : null;
                found.add(next == null ? location
                        : location.newBuilder().subLocations(children(table, next, location)).build());
            }
        }
        return found;
    }
}
