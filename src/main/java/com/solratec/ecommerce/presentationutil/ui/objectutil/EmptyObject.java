/*
 * A class with no members, so an instance carries only its type.
 */
package com.solratec.ecommerce.presentationutil.ui.objectutil;

public class EmptyObject {
}
