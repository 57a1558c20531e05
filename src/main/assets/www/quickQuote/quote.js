/*
  Shared by the quick quote pages beside it (IPS, HNC, iCareII), which stand in for the insurer's
  quick-quote calculators. A page calls quickQuote(product): product names the proposer's age limits
  (minAge, maxAge), the least cover (minCover), the highest age at the end of the term (maxMaturityAge)
  and premium(q), the annual premium. q holds the page's inputs by id (numbers for number inputs) and
  the age worked out from the date of birth. The application form's calculator (www/goDB/IPS) uses its
  ageOn.
*/
function ageOn(dob, today) {
    var birth = new Date(dob + "T00:00:00");
    var age = today.getFullYear() - birth.getFullYear();
    if (today.getMonth() < birth.getMonth()
            || (today.getMonth() == birth.getMonth() && today.getDate() < birth.getDate())) age--;
    return age;
}

/** The message for the first input the product does not take, or "". */
function quoteError(product, q) {
    if (!q.dob || isNaN(q.age)) return "Please enter the date of birth.";
    if (q.age < product.minAge || q.age > product.maxAge)
        return "The age at entry is from " + product.minAge + " to " + product.maxAge + " years.";
    if (!(q.cover >= product.minCover)) return "The cover is at least Rs. " + product.minCover + ".";
    if (!(q.term >= 5) || q.age + q.term > product.maxMaturityAge)
        return "The policy term runs from 5 years to age " + product.maxMaturityAge + ".";
    return "";
}

function quickQuote(product) {
    document.getElementById("calculate").onclick = function () {
        var q = {};
        var inputs = document.querySelectorAll("input, select");
        for (var i = 0; i < inputs.length; i++) {
            q[inputs[i].id] = inputs[i].type == "number" ? parseInt(inputs[i].value, 10) : inputs[i].value;
        }
        q.age = ageOn(q.dob, new Date());
        var error = quoteError(product, q);
        document.getElementById("error").textContent = error;
        document.getElementById("premium").textContent = error ? ""
                : "Annual premium: Rs. " + Math.round(product.premium(q));
    };
}
