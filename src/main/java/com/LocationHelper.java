package com;

/**
 * The type of AreaCodeActivity's locationHelper field, which nothing sets or reads.
 */
public class LocationHelper {
}
