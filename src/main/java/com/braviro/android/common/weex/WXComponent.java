/*
 * Loads a Weex bundle into a container view. For each URL from the bundle stream, it asks the
 * cache manager for a local copy and swaps in a file URL when one exists. The result passes
 * through the caller's transformer and then RxHelper.ioToMain, and is rendered with a new
 * WXSDKInstance. The host sets the context, container, options, strategy, initial data and render
 * listener through the package-private setters before calling loadBundle, because renderBundle
 * reads all of them.
 */
package com.braviro.android.common.weex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.braviro.android.common.weex.cache.CacheManagerImpl;
import com.braviro.android.common.weex.cache.ICacheManager;
import com.braviro.android.common.weex.cache.WXEntry;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import java8.util.Optional;

public class WXComponent {

    private ViewGroup container;

    private Context context;

    private int containerId;

    private Observable<String> bundleObservable;

    private IWXRenderListener renderListener;

    /**
     * setOptions replaces this map with the caller's own map, so the entries renderBundle adds
     * appear in that caller's map too.
     */
    private Map<String, Object> options = new HashMap<>();

    private WXRenderStrategy renderStrategy = WXRenderStrategy.APPEND_ASYNC;

    private String initData = null;

    /**
     * Null until the first bundle renders; each later URL creates a new instance, and this field
     * points to the latest.
     */
    private WXSDKInstance weexInstance;

    private boolean rendered;

    /**
     * Protected so a subclass can substitute another cache manager before loadBundle runs.
     */
    protected ICacheManager cacheManager = new CacheManagerImpl();

    public ViewGroup getContainer() {
        return container;
    }

    public WXSDKInstance getWeexInstance() {
        return weexInstance;
    }

    void setContext(Context context) {
        this.context = context;
    }

    void setOptions(Map<String, Object> options) {
        this.options = options;
    }

    void setRenderStrategy(WXRenderStrategy renderStrategy) {
        this.renderStrategy = renderStrategy;
    }

    void setInitData(String initData) {
        this.initData = initData;
    }

    void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    void setContainer(ViewGroup container) {
        this.container = container;
    }

    void setBundleObservable(Observable<String> bundleObservable) {
        this.bundleObservable = bundleObservable;
    }

    void setRenderListener(IWXRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public void setRendered(boolean rendered) {
        this.rendered = rendered;
    }

    /**
     * zip pairs the URL with the cache lookup result, so nothing renders for a URL whose lookup
     * emits no item, and an error in the lookup or the stream reaches the error consumer.
     */
    void loadBundle(ObservableTransformer<String, String> transformer) {
        bundleObservable
                .flatMap(new Function<String, ObservableSource<? extends CombinedEntry>>() {
                    @Override
                    public ObservableSource<? extends CombinedEntry> apply(String url) throws Exception {
                        return Observable.zip(
                                        Observable.just(url),
                                        cacheManager.loadBundle(url),
                                        new BiFunction<String, Optional<WXEntry>, CombinedEntry>() {

                                            @Override
                                            public CombinedEntry apply(String s, Optional<WXEntry> cacheEntry) throws Exception {
                                                return new CombinedEntry(s, cacheEntry);
                                            }
                                        }
                                );
                    }
                })
                .map(new Function<CombinedEntry, String>() {
                    @Override
                    public String apply(CombinedEntry combinedEntry) throws Exception {
                        if (combinedEntry.cacheEntry.isPresent()) {
                            URI uri = URI.create(combinedEntry.url);
                            String query = uri.getQuery() == null ? "" : "?" + uri.getQuery();
                            return "file://" + combinedEntry.cacheEntry.get().getPath() + query;
                        } else {
                            return combinedEntry.url;
                        }
                    }
                })
                .compose(transformer)
                .compose(RxHelper.ioToMain())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String url) throws Exception {
                                   renderBundle(url);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Ln.errorWithThrowable(throwable, "loadBundle occurs error:" + throwable);
                            }
                        }
                );
    }

    private void renderBundle(String bundleUrl) {
        Ln.debug("call actionRender(): bundleUrl = [%s]", bundleUrl);

        // Any container that is not a FrameLayout, null included, fails here, and the message
        // names the resource entry of containerId.
        if (!(container instanceof FrameLayout)) {
            throw new AssertionError(String.format("%s can not find FrameLayout with id: %s",
                    this.getClass().getName(), context.getResources().getResourceEntryName(containerId)));
        }

        // These two keys overwrite any values the caller put under the same names.
        options.put("os", "android");
        options.put("bundleUrl", bundleUrl);
        weexInstance = new WXSDKInstance(context);
        weexInstance.registerRenderListener(renderListener);
        // The page name passed is the simple name of the runtime class.
        weexInstance.render(this.getClass().getSimpleName(), bundleUrl, options, initData, renderStrategy);
    }

    /**
     * Holds one URL with its optional cache entry between the zip and the map step.
     */
    class CombinedEntry {

        final String url;
        final Optional<WXEntry> cacheEntry;

        public CombinedEntry(String url, Optional<WXEntry> cacheEntry) {
            this.url = url;
            this.cacheEntry = cacheEntry;
        }
    }
}
