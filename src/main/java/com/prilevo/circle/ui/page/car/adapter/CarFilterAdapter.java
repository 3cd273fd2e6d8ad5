/*
 * Declares an empty class with no fields, methods or supertype of its own.
 */
package com.prilevo.circle.ui.page.car.adapter;

public class CarFilterAdapter {
}
