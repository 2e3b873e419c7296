package com;

import id.loc.caller.db.entity.PlaceEntity;

import java.util.List;

/** Room DAO of the place-search history, table searched_place (AppDatabase_Impl implements it). */
public interface PlaceHistoryViewModel {
    /** Newest first. */
    List<PlaceEntity> getHistory();

    /** Inserts, or replaces the row with the same id. */
    void savePlace(PlaceEntity place);

    void deleteHistory(PlaceEntity place);

    void clearHistory();
}
