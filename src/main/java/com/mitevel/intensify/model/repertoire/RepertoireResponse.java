/*
 * Answer listing repertoire items in repertoire_collection, beside the base result fields.
 */
package com.mitevel.intensify.model.repertoire;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class RepertoireResponse extends BaseResponse {
    private List<Repertoire> repertoire_collection;

    public List<Repertoire> getRepertoire_collection() {
        return repertoire_collection;
    }
}
