package com.prilevo.circle.ui.page.house.dayrent;

/**
 * One entry of a day-rent listing's notes to guests (the adapter shows only its layout).
 */
public class DayRentKnowBean {
}
