// Part of the stand-in server (see StandInServer): the city's districts.
package com.prilevo.circle.stub.server;

public class AreaRoutes {

    public static void register(StandInServer s) {
        s.route("api/areaList", request -> StandInServer.ok(StandInServer.page(StandInServer.rows(s.table("areas")), 1, Integer.MAX_VALUE)));
    }
}
