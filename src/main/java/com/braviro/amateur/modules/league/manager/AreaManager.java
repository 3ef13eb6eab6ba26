/*
 * Caches the area model under one key both in process memory and in persisted storage, and reads
 * it back memory first, falling back to storage and copying a storage hit into memory. A flag
 * records whether any non-empty model has been stored or found.
 */
package com.braviro.amateur.modules.league.manager;

import com.braviro.amateur.modules.league.viewmodel.area.AreaViewModel;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.utils.helper.MemHelper;
import com.braviro.commons.utils.logger.Ln;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AreaManager {

    /**
     * Only ever set to true, so once a model is cached or loaded it stays true for this singleton.
     */
    private boolean cached;

    @Inject
    public AreaManager(){
    }


    /**
     * The same key is written to memory and to persisted storage. Null and empty models are
     * ignored.
     */
    public void cacheModel(AreaViewModel viewModel){
        if (viewModel != null && viewModel.isNotEmpty()) {
            MemHelper.put("cache_areas_v1.0.7", viewModel);
            cached = true;
            SharedDao.getInstance().putSerializable("cache_areas_v1.0.7", viewModel);
        }
    }

    /**
     * Returns null when both stores miss or hold an empty model; an empty in-memory model falls
     * through to storage.
     */
    public AreaViewModel loadModel(){
        AreaViewModel areas = (AreaViewModel) MemHelper.get("cache_areas_v1.0.7");
        if (areas != null && areas.isNotEmpty()) {
            cached = true;
            return areas;
        }
        areas = (AreaViewModel) SharedDao.getInstance().getSerializable("cache_areas_v1.0.7");
        if (areas != null && areas.isNotEmpty()) {
            MemHelper.put("cache_areas_v1.0.7", areas);
            cached = true;
            return areas;
        }
        return null;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Yields the model's last-modify time when it is positive, else 1, which is also returned when
     * loading throws.
     */
    public long getModifyTime(){
        try {
            AreaViewModel areaViewModel = loadModel();
            if(areaViewModel != null && areaViewModel.getLastModifyTime() > 0){
                return areaViewModel.getLastModifyTime();
            }
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "getModifyTime occurs error:" + e);
        }
        return 1;
    }
}
