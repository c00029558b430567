/*
 * Exposes sign-card import, invalidation and queries by delegating each call to a new
 * SignCardService, so no state is kept between calls. getSignCards adds a date-range filter on top
 * of the service query: it makes sure the selected fields include the sign point and its tag, then
 * keeps cards whose adjusted sign day passes inDateRange.
 */
package kd.wtc.wtpd.mservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;
import kd.wtc.wtbs.common.enums.signcard.PointTagEnum;
import kd.wtc.wtbs.common.model.sign.SignCardDTO;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.third.collect.Sets;
import kd.wtc.wtpd.business.sign.SignCardService;
import kd.wtc.wtpd.common.sign.constants.SignCardConstants;
import kd.wtc.wtpd.mservice.api.ISignCardService;

/**
 * description: 补签卡信息对外接口实现类
 *
 */
public class SignCardServiceImpl implements ISignCardService, SignCardConstants {

    private static final Log LOG = LogFactory.getLog(SignCardServiceImpl.class);
    @Override
    public Map<Long, String> batchImportSignCards(List<SignCardDTO> signCards) {
        SignCardService service = new SignCardService();
        return service.batchImportSignCards(signCards);
    }

    @Override
    public void invalidSignCards(Set<Long> attFileBoIds) {
        SignCardService service = new SignCardService();
        service.invalidSignCards(attFileBoIds);
    }

    @Override
    public List<DynamicObject> querySignCards(Set<Long> attFileBoIds, String selectProperties) {
        // A null or empty id set returns a new empty list without querying the service.
        if (CollectionUtils.isEmpty(attFileBoIds)) {
            return new ArrayList<>();
        }
        SignCardService service = new SignCardService();
        return service.querySignCards(attFileBoIds, selectProperties);
    }

    @Override
    public List<DynamicObject> getSignCards(Set<Long> attFileBoIds, Date startDate, Date endDate, boolean checkAuth, String selectProperties) {
        if (CollectionUtils.isEmpty(attFileBoIds)) {
            return new ArrayList<>();
        }
        // The filter below reads signpoint and pointtag, so both are added to any custom field
        // list. Going through a set removes duplicates but may reorder fields; for example
        // "id,signpoint" becomes some order of id, signpoint and pointtag. An empty selection is
        // passed on unchanged.
        if (WTCStringUtils.isNotEmpty(selectProperties)){
            Set<String> properties=Sets.newHashSet(selectProperties.split(","));
            properties.add("signpoint");
            properties.add("pointtag");
            selectProperties= String.join(",",properties);
        }
        SignCardService service = new SignCardService();
        List<DynamicObject> signCards= service.getSignCards(attFileBoIds, startDate, endDate, checkAuth, selectProperties);
        // The range filter runs only when both dates are given; otherwise the service result is
        // returned unfiltered.
        if(startDate!=null && endDate!=null){
            return signCards.stream().filter(signCardDy->inDateRange(signCardDy,startDate,endDate)).collect(Collectors.toList());
        }
        return signCards;
    }

    /**
     * Returns false for a null card, so such entries are dropped by the filter.
     */
    private boolean inDateRange(DynamicObject signCardDy,Date startDate,Date endDate){
        if(signCardDy==null){
            return false;
        }
        Date date=signCardDy.getDate("signpoint");
        if(date==null){
            // A card with no sign point is kept, not rejected.
            return true;
        }
        String pointTag=signCardDy.getString("pointtag");
        // The sign point is cut to its day first. Cards tagged MANUAL_PREVIOUS are moved with
        // getBeforeDate, and cards tagged MANUAL_NEXT with getNextDate, so the range check uses
        // that adjusted day instead of the raw timestamp.
        Date signDate=WTCDateUtils.getZeroDate(date);
        if(PointTagEnum.MANUAL_PREVIOUS.getCode().equals(pointTag)){
            signDate=WTCDateUtils.getBeforeDate(signDate);
        }
        else if(PointTagEnum.MANUAL_NEXT.getCode().equals(pointTag)){
            signDate=WTCDateUtils.getNextDate(signDate);
        }
        return WTCDateUtils.betweenDay(signDate,startDate,endDate);
    }
}
