/*
 * Declares no members; it only marks its instances as Serializable.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

public class MyOrderEntity implements Serializable {
}
