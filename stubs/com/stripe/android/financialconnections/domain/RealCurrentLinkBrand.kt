// Stand-in for the payments SDK's current Link brand holder: keeps the brand it is switched to.
package com.stripe.android.financialconnections.domain

import com.stripe.android.model.LinkBrand

class RealCurrentLinkBrand {
    var brand: LinkBrand? = null
    companion object { fun a(holder: RealCurrentLinkBrand, old: LinkBrand, new: LinkBrand): Any? { holder.brand = new; return Unit } }
}
