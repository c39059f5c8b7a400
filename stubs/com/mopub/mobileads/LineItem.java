// Stand-in only, for the ad network's answer: one line item of an ad unit's waterfall. The example
// and tests set the waterfalls; a load tries an ad unit's line items in order.
package com.mopub.mobileads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineItem {

    /** Each ad unit's line items, in the order a load tries them. */
    public static final Map<String, List<LineItem>> waterfalls = new HashMap<>();

    final String className;
    final String lineItemId;
    final boolean fills;

    public LineItem(String className, String lineItemId, boolean fills) {
        this.className = className;
        this.lineItemId = lineItemId;
        this.fills = fills;
    }
}
