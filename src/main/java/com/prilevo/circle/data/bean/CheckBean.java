package com.prilevo.circle.data.bean;

/**
 * Base of the publish forms whose fields carry {@link com.prilevo.circle.data.anotation.JValidate}
 * rules; {@link com.utils.utils.MainUtil#checkObject} checks them.
 */
public class CheckBean {
}
