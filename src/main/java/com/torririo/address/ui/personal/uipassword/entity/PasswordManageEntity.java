/*
 * Declares an empty entity class with no fields or methods.
 */
package com.torririo.address.ui.personal.uipassword.entity;

public class PasswordManageEntity {
}
