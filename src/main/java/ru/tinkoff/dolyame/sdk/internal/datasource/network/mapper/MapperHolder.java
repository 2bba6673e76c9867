/*
 * Holds one eagerly created shared instance and nothing else.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper;

public final class MapperHolder {
    public static final MapperHolder instance = new MapperHolder();
}
