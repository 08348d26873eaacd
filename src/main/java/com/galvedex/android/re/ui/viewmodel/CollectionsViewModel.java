/*
 * Keeps two observable values for the collections screen: a key and name pair that callers post
 * through setCommunicatorData, and the collection list supplied by the collections manager
 * singleton. The constructor registers this object as the manager's listener and then starts a
 * fetch. updateCollectionData starts another fetch. Results come back through onCollectionsReady,
 * and an error posts null instead. onClearedFor drops the observers tied to a given accessor from
 * both values.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.arch.ZillowMutableLiveData;
import com.galvedex.android.arch.ZillowViewModel;
import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.re.ui.collections.CollectionsManager;

import java.util.List;

public class CollectionsViewModel extends ZillowViewModel implements CollectionsManager.CollectionsListener
{
    private ZillowMutableLiveData<CollectionCommunicatorData> mCommunicatorData = new ZillowMutableLiveData<>();
    private ZillowMutableLiveData<List<CollectionDataInfo>> mCollectionData = new ZillowMutableLiveData<>();
    private CollectionsManager mCollectionsManager;

    public CollectionsViewModel()
    {
        mCollectionsManager = CollectionsManager.getInstance();
        // Registration comes before the fetch request so that a result delivered during
        // getCollectionsData still reaches this listener.
        mCollectionsManager.addCollectionsListener(this);
        mCollectionsManager.getCollectionsData();
    }

    public void setCommunicatorData(CollectionCommunicatorData data)
    {
        mCommunicatorData.postValue(data);
    }

    public ZillowMutableLiveData<CollectionCommunicatorData> getCommunicatorData()
    {
        return mCommunicatorData;
    }

    public void onCollectionsReady(List<CollectionDataInfo> collectionDataList)
    {
        mCollectionData.postValue(collectionDataList);
    }

    public void updateCollectionData()
    {
        mCollectionsManager.getCollectionsData();
    }

    public ZillowMutableLiveData<List<CollectionDataInfo>> getCollectionData()
    {
        return mCollectionData;
    }
    @Override
    public void onCollectionsError(int errorCode)
    {
        // Failure is signalled by null rather than an empty list, so observers must null-check;
        // errorCode is not forwarded.
        mCollectionData.postValue(null);
    }

    @Override
    protected void onClearedFor(Object forAccessor)
    {
        mCommunicatorData.removeAllForType(forAccessor);
        mCollectionData.removeAllForType(forAccessor);
    }

    @Override
    protected void onCleared()
    {

    }

    /**
     * Immutable key and name pair that is carried through mCommunicatorData to its observers.
     */
    public static class CollectionCommunicatorData
    {
        public final String mKey;
        public final String mName;

        public CollectionCommunicatorData(String key, String name)
        {
            mKey = key;
            mName = name;
        }
    }

}
