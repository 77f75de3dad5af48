package com.solratec.ecommerce.domainutil.usecaseutil.categorydetailutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.respositoryutil.categorydetailutil.CategoryDetailRepository;

public class GetCategoryDetailUseCase {
    private CategoryDetailRepository categoryDetailRepository;

    public GetCategoryDetailUseCase(CategoryDetailRepository categoryDetailRepository){
        this.categoryDetailRepository=categoryDetailRepository;
    }

    /**
     * Hands the category id to the repository unchanged. A null or empty id is not rejected
     * here, and the result is whatever the repository builds.
     */
    public HomeModal getDetail(final String categoryId){
        return categoryDetailRepository.getCategoryDetail(categoryId);
    }
}
